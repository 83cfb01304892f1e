/*
 * An Eclipse application that is also its own workbench advisor. start creates a display and runs
 * the workbench with this object as advisor. The workbench then calls back into it to register the
 * IDE adapters, open the resource perspective over the workspace root, and build each window's
 * action bars. Those action bars put New File and New Folder on a single tool bar in the cool bar.
 */
package example;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.NewFileAction;
import org.eclipse.ui.actions.NewFolderAction;
import org.eclipse.ui.application.*;
import org.eclipse.ui.ide.IDE;

/** The example: a workbench window with New File and New Folder on its tool bar, over the workspace's projects. */
public class App extends WorkbenchAdvisor implements IApplication {

	@Override
	public Object start(IApplicationContext context) {
		// Blocks until the workbench closes, then returns its exit code as the application's
		// result.
		return PlatformUI.createAndRunWorkbench(PlatformUI.createDisplay(), this);
	}

	@Override
	public void stop() {
	}

	@Override
	public void initialize(IWorkbenchConfigurer configurer) {
		// Runs before any window opens, so the IDE adapter factories are registered before the
		// resource views ask for them.
		IDE.registerAdapters();
	}

	@Override
	public String getInitialWindowPerspectiveId() {
		return "org.eclipse.ui.resourcePerspective";
	}

	@Override
	public IAdaptable getDefaultPageInput() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new WorkbenchWindowAdvisor(configurer) {
			@Override
			public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer bars) {
				return new ActionBarAdvisor(bars) {
					// Each window's action bar advisor owns one tool bar. makeActions fills it
					// before fillCoolBar hands it to the cool bar, so the bar already holds both
					// actions when it is added.
					ToolBarManager toolBar = new ToolBarManager();

					@Override
					protected void makeActions(IWorkbenchWindow window) {
						toolBar.add(new NewFileAction(window));
						toolBar.add(new NewFolderAction(window));
					}

					@Override
					protected void fillCoolBar(ICoolBarManager coolBar) {
						coolBar.add(toolBar);
					}
				};
			}
		};
	}
}
