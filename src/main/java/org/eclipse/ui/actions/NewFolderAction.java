/*
 * Provides a workbench action that opens the basic new-folder wizard in a dialog owned by a chosen
 * workbench window. The constructor checks and stores the window and sets the label, icon and
 * tooltip. Each run creates a new wizard and dialog, titles the shell and attaches a help context
 * before opening it.
 */
package org.eclipse.ui.actions;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.wizards.newresource.BasicNewFolderResourceWizard;

public class NewFolderAction extends Action {
	/**
	 * The window the wizard will be opened in.
	 */
	private IWorkbenchWindow window;

	/**
	 * Creates a <code>NewFolderAction</code> for the active workbench window.
	 */
	public NewFolderAction() {
		// Delegates to the window constructor, so this throws IllegalArgumentException when no
		// workbench window is active.
		this(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
	}
	
	/**
	 * Creates a <code>NewFolderAction</code> that opens its wizard in the
	 * specified window.
	 * 
	 */
	public NewFolderAction(IWorkbenchWindow window) {
		super(IDEWorkbenchMessages.WizardNewFolderMainPage_folderLabel);
		if (window == null)
			throw new IllegalArgumentException();

		this.window = window;

		PlatformUI.getWorkbench().getSharedImages();

		// The $nl$ segment lets FileLocator pick a locale-specific icon before the plain path.
		URL url = FileLocator.find(Platform.getBundle("org.eclipse.ui.ide"),
				new Path("$nl$/icons/full/etool16/newfolder_wiz.png"), null);
		ImageDescriptor imgDesc = ImageDescriptor.createFromURL(url);
		setImageDescriptor(imgDesc);
		setDisabledImageDescriptor(imgDesc);

		setToolTipText("New Folder");
	}

	/* (non-Javadoc)
	 * Method declared on IAction.
	 */
	@Override
	public void run() {
		BasicNewFolderResourceWizard wizard = new BasicNewFolderResourceWizard();
		wizard.init(PlatformUI.getWorkbench(),
				new StructuredSelection());
		wizard.setNeedsProgressMonitor(true);
		WizardDialog dialog = new WizardDialog(window.getShell(), wizard);
		// The shell exists only after create(), so the title and help context must be set between
		// create() and open().
		dialog.create();
		dialog.getShell().setText(IDEWorkbenchMessages.CreateFolderAction_title);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(),
				"org.eclipse.ui.ide.new_folder_wizard_context");
		dialog.open();
	}

}
