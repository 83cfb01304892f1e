/*
 * JUnit tests that run inside the started workbench against a project named p, which is created
 * once per class. The helper run queues a UI task and then calls an action. The task finds the
 * wizard that the action opened, fills its fields and presses Finish. It also records the dialog's
 * title, help data and parent shell for the assertions. The remaining tests check that a null
 * window is refused, that a message constant is loaded, and that the contributed external-file
 * handler opens an editor.
 */
package example;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.NewFileAction;
import org.eclipse.ui.actions.NewFolderAction;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.internal.ide.dialogs.IDEWorkbenchMessagesPatch2622;
import org.eclipse.ui.internal.views.markers.ExternalFileSupportManager;
import org.eclipse.ui.internal.views.markers.IExternalFileSupport;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleTest {

	/**
	 * These statics are set when the class loads, so the workbench must already be running and
	 * have a window.
	 */
	private static final Display display = PlatformUI.getWorkbench().getDisplay();
	private static final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("p");
	private final IWorkbenchWindow window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
	/**
	 * Written inside the queued UI task and read by the test after action.run returns.
	 */
	private Shell dialog, parent;
	private String title;
	private Object help;

	@BeforeClass
	public static void createProject() throws Exception {
		// Throws if p already exists, so each run needs a workspace without it.
		project.create(null);
		project.open(null);
	}

	/**
	 * Collects controls in pre-order, parent before children. This order decides which text field
	 * receives which input.
	 */
	private static List<Control> widgets(Control control, List<Control> all) {
		all.add(control);
		if (control instanceof Composite composite)
			for (Control child : composite.getChildren())
				widgets(child, all);
		return all;
	}

	/** Runs the action; in its dialog, types the project and the name into the two fields, then presses Finish. */
	private void run(IAction action, String name) {
		// The queued task runs only once the wizard's modal event loop dispatches it, which
		// happens while action.run below is still blocked.
		display.asyncExec(() -> {
			for (Shell shell : display.getShells())
				if (shell.getData() instanceof WizardDialog)
					dialog = shell;
			parent = dialog.getParent().getShell();
			title = dialog.getText();
			help = dialog.getData("org.eclipse.ui.help");
			// The first two editable text fields in pre-order get p and then the name. A third
			// editable field would index past this array.
			String[] input = { project.getName(), name };
			int i = 0;
			// Pressing Finish disposes the dialog, and the isDisposed check then stops the walk
			// over the rest of the list.
			for (Control widget : widgets(dialog, new ArrayList<>()))
				if (widget.isDisposed())
					break;
				else if (widget instanceof Text text && (text.getStyle() & SWT.READ_ONLY) == 0)
					text.setText(input[i++]);
				else if (widget instanceof Button button && Integer.valueOf(IDialogConstants.FINISH_ID).equals(button.getData()))
					button.notifyListeners(SWT.Selection, new Event());
			// Closing a dialog that Finish left open lets action.run return, so the test fails on
			// its assertions instead of hanging.
			if (!dialog.isDisposed())
				dialog.close();
		});
		action.run();
		// The wizard must be parented on the window's shell, even for the action built without a
		// window.
		assertSame(window.getShell(), parent);
	}

	@Test
	public void newFileActionCreatesFile() {
		run(new NewFileAction(), "a.txt");
		assertEquals(IDEWorkbenchMessages.CreateFileAction_title, title);
		// Checks the file system through the resource's location, not only the workspace model.
		assertTrue(project.getFile("a.txt").getLocation().toFile().isFile());
	}

	@Test
	public void newFolderActionCreatesFolder() {
		run(new NewFolderAction(window), "f");
		assertEquals(IDEWorkbenchMessages.CreateFolderAction_title, title);
		// The help context id is read from the shell data under the key org.eclipse.ui.help.
		assertEquals("org.eclipse.ui.ide.new_folder_wizard_context", help);
		assertTrue(project.getFolder("f").getLocation().toFile().isDirectory());
	}

	@Test
	public void actionsRefuseNullWindow() {
		assertThrows(IllegalArgumentException.class, () -> new NewFileAction(null));
		assertThrows(IllegalArgumentException.class, () -> new NewFolderAction(null));
	}

	@Test
	public void patchMessageIsLoaded() {
		assertEquals("Create project directory", IDEWorkbenchMessagesPatch2622.ProjectContentsLocationArea_CreateProjectDirectoryLabel);
	}

	@Test
	public void contributedHandlerOpensExternalFile() throws Exception {
		IExternalFileSupport handler = ExternalFileSupportManager.getInstance().getHandler();
		// Shows that the manager returned the handler this example contributes.
		assertTrue(handler instanceof ExternalEditor);
		File file = File.createTempFile("external", ".txt");
		file.deleteOnExit();
		IEditorPart editor = handler.openNativeFileInEditor(file.getPath());
		// The editor input must point at the same file, compared by URI.
		assertEquals(file.toURI(), ((IURIEditorInput) editor.getEditorInput()).getURI());
		assertSame(editor, window.getActivePage().getActiveEditor());
	}
}
