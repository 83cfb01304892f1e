package org.eclipse.ui.internal.views.markers;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ExternalFileSupportManager {

	/**
	 * Created eagerly, so the extension lookup runs once when this class is first loaded; later
	 * getInstance calls reuse it.
	 */
	private static ExternalFileSupportManager instance = new ExternalFileSupportManager();

	private final static String EXT_POINT_ID = "org.eclipse.ui.ide.externalFileSupport"; //$NON-NLS-1$

	private final static String ATTRIB_CLASS = "handlerClass"; //$NON-NLS-1$

	private static IExternalFileSupport handler;

	private ExternalFileSupportManager() {
		loadHandler();
	}

	private void loadHandler() {
		IConfigurationElement[] configurationElements = getConfigurationElements(EXT_POINT_ID);
		// With no contributions the handler stays null.
		if (configurationElements.length == 0) {
			return;
		}
		try {
			// Only the first contribution is used; any others are ignored.
			handler = (IExternalFileSupport) configurationElements[0].createExecutableExtension(ATTRIB_CLASS);
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Singleton
	 * 
	 * @return the shared instance
	 */
	public static ExternalFileSupportManager getInstance() {
		return instance;
	}

	/**
	 * Returns the handler contributed to the external file support extension point.
	 * 
	 * @return the handler, or null if none was loaded
	 */
	public IExternalFileSupport getHandler() {
		return handler;
	}

	/**
	 * Utility method to interface with the extension registry.
	 * 
	 * @param extensionPointID
	 * @return IConfigurationElement[]
	 */
	public static IConfigurationElement[] getConfigurationElements(String extensionPointID) {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = registry.getExtensionPoint(extensionPointID);

		// An undeclared extension point gives an empty array, so callers need no null check.
		if(extensionPoint == null) {
			return new IConfigurationElement[]{};
		}

		return extensionPoint.getConfigurationElements();
	}

}
