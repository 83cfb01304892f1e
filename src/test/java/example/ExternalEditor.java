/*
 * Opens a file outside the workspace in an editor on the active window's page by wrapping its
 * native path as a local file-system store. A PartInitException is rethrown unchecked, so callers
 * never receive null in place of an editor.
 */
package example;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.views.markers.IExternalFileSupport;

/** The handler that the example contributes to org.eclipse.ui.ide.externalFileSupport. */
public class ExternalEditor implements IExternalFileSupport {

	@Override
	public IEditorPart openNativeFileInEditor(String nativeLocation) {
		try {
			return IDE.openEditorOnFileStore(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(),
					EFS.getLocalFileSystem().getStore(new Path(nativeLocation)));
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
	}
}
