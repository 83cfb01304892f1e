/*
 * Provides a workbench action that opens the basic new-file wizard in a dialog owned by a chosen
 * workbench window; each run builds a fresh wizard and dialog, so no wizard state carries over
 * between runs.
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
import org.eclipse.ui.wizards.newresource.BasicNewFileResourceWizard;

public class NewFileAction extends Action {

	/**
	 * The window the wizard will be opened in.
	 */
	private IWorkbenchWindow window;

	/**
	 * Creates a <code>NewFileAction</code> for the active workbench window.
	 */
	public NewFileAction() {
		// Delegates to the window constructor, so this throws IllegalArgumentException when no
		// workbench window is active.
		this(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
	}

	/**
	 * Creates a <code>NewFileAction</code> that opens its wizard in the
	 * specified window.
	 * 
	 */
	public NewFileAction(IWorkbenchWindow window) {
		super(IDEWorkbenchMessages.WizardNewFileCreationPage_file);
		if (window == null)
			throw new IllegalArgumentException();
		this.window = window;

		// The $nl$ segment lets FileLocator pick a locale-specific icon in the ide bundle before
		// falling back to the plain path.
		URL url = FileLocator.find(Platform.getBundle("org.eclipse.ui.ide"),
				new Path("$nl$/icons/full/etool16/newfile_wiz.png"), null);
		ImageDescriptor imgDesc = ImageDescriptor.createFromURL(url);
		setImageDescriptor(imgDesc);
		setDisabledImageDescriptor(imgDesc);

		setToolTipText("New File");
	}

	/* (non-Javadoc)
	 * Method declared on IAction.
	 */
	@Override
	public void run() {
		BasicNewFileResourceWizard wizard = new BasicNewFileResourceWizard();
		// Passes an empty selection, so the wizard receives no preselected resource.
		wizard.init(PlatformUI.getWorkbench(),
				new StructuredSelection());
		wizard.setNeedsProgressMonitor(true);
		WizardDialog dialog = new WizardDialog(window.getShell(), wizard);
		// create() must run before getShell(), because the dialog's shell does not exist until
		// then; the title is set after it and before open() shows the dialog.
		dialog.create();
		dialog.getShell().setText(IDEWorkbenchMessages.CreateFileAction_title);
		dialog.open();
	}
}
