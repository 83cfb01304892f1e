/*
 * Loads one localized label from a message bundle into a static field when the class initializes,
 * using NLS.
 */
package org.eclipse.ui.internal.ide.dialogs;

import org.eclipse.osgi.util.NLS;

public class IDEWorkbenchMessagesPatch2622 extends NLS {
   

	private static final String BUNDLE_NAME = "org.eclipse.ui.internal.ide.dialogs.Patch2622messages";//$NON-NLS-1$
	
	/**
	 * NLS fills this from the bundle entry whose key matches the field name.
	 */
	public static String ProjectContentsLocationArea_CreateProjectDirectoryLabel;

	static {NLS.initializeMessages(BUNDLE_NAME, IDEWorkbenchMessagesPatch2622.class);}

	private IDEWorkbenchMessagesPatch2622() {}
}
