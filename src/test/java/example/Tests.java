/*
 * Registers itself as the test harness before the workbench starts, so the workbench calls
 * runTests once it is up. That call stores the JUnit result, and start maps the result to the exit
 * code after the workbench returns.
 */
package example;

import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.testing.ITestHarness;
import org.eclipse.ui.testing.TestableObject;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the example with JUnit as its test harness; returns 1 when a test fails. */
public class Tests extends App implements ITestHarness {

	private Result result;

	@Override
	public Object start(IApplicationContext context) {
		PlatformUI.getTestableObject().setTestHarness(this);
		super.start(context);
		// The result is set in runTests. For example, 5 runs with 0 failures give EXIT_OK, and any
		// failure gives 1.
		return result.wasSuccessful() ? EXIT_OK : 1;
	}

	@Override
	public void runTests() {
		TestableObject testable = PlatformUI.getTestableObject();
		// These calls bracket the run. testingFinished closes the workbench, which lets
		// super.start return.
		testable.testingStarting();
		testable.runTest(() -> result = JUnitCore.runClasses(ExampleTest.class));
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTestHeader() + ": " + failure.getTrace());
		System.out.println(result.getRunCount() - result.getFailureCount() + " passed, " + result.getFailureCount() + " failed");
		testable.testingFinished();
	}
}
