/*
 * Runs work as an Eclipse job and lets that work reach the UI thread from the job's thread.
 * runAsJob wraps a runnable in an anonymous subclass that captures the current display's active
 * shell at construction and starts it through schedule2. schedule2 schedules it as a user job when
 * a workbench window is active, and otherwise runs it in the GUI under a RAP server push session.
 * From inside the job, getDisplay finds the display from the progress monitor, and asyncExec,
 * syncExec and the open* helpers then run code or dialogs on that display's active shell.
 */
package org.d2002.swt.job;

import java.lang.reflect.Field;

import org.d2002.swt.util.SWTHelper;
import org.d2002.swt.widget.ExtendedMessageDialog;
import org.d2002.swt.widget.QuestionCustomAreaAbstract;
import org.d2002.util.misc.InvisibleException;
import org.d2002.util.misc.Logger;
import org.d2002.util.rap.Activator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.Workbench;

/**
 * Job adapter based to facilitate synchronized access to gui and wait of various information.
 *
 */
public abstract class JobAnyWhere extends Job {


	/**
	 * Creates and schedules a job running the given runnable
	 * @param text
	 * @param priority
	 * @param runnable
	 * @return the scheduled job, or null on failure
	 */
	public static JobAnyWhere runAsJob(final String text, final int priority,  final IJobRunnableWithException runnable) {

		// Construction must happen on the UI thread. Any Throwable from building or scheduling the
		// job is printed and shown in an error box, and the caller gets null.
		try {
			
			JobAnyWhere job = new JobAnyWhere(text){
				// The task has no known total. The runnable is handed this job before it runs, so
				// it can reach the job while running.
				protected IStatus runJob(IProgressMonitor monitor) throws Exception {
					try {
						monitor.beginTask(text, IProgressMonitor.UNKNOWN );
						runnable.setJob(this);
						return runnable.run(monitor);
					}
					catch(Exception e) {
						// The job name and the stack trace are written out, with both streams
						// flushed around the trace. The exception is then rethrown wrapped, and
						// run turns it into an Error.
						System.out.println("*********** JOBANYWHERE EXCEPTION ************");
						System.out.println("Name: " + text);
						System.out.flush();
						System.err.flush();
						e.printStackTrace();
						System.out.flush();
						System.err.flush();
						throw new InvisibleException(e);
					}
				}	
			};
			
			// A priority of zero or less keeps the Job default. The two-argument overload passes
			// -1 for this.
			if(priority > 0) {
				job.setPriority(priority);
			}
			job.schedule2();
			return job;
		} catch (Throwable e) {
			e.printStackTrace();
			Activator.logger.openErrorBox(e);
			return  null;
		}
	}
	
	/**
	 * Creates and schedules a job running the given runnable
	 * @param text
	 * @param runnable
	 * @return the scheduled job, or null on failure
	 */
	public static JobAnyWhere runAsJob(String text, IJobRunnableWithException runnable) {
		return runAsJob(text, -1, runnable);
	}
	
	
	
	/**
	 * Returns true as soon as the runnable is handed to the GUI. The runnable's result never
	 * reaches the caller, and its exceptions are only logged.
	 */
	public static boolean asyncExec(IProgressMonitor  monitor, final IShellRunnableWithException runnable) {
		final Display display = getDisplay(monitor);
		
		if(display==null) {
			Activator.logger.warn("JobAnyWhere.asyncExec cannot get Display");
			return false;
		}
		
		else if(display.isDisposed()) {
			Activator.logger.warn("JobAnyWhere.asyncExec display is disposed");
			return false;
		}
		
		else {

			SWTHelper.runInsideGUI(display, new Runnable() {
				@Override
				public void run() {
					try {
						// The display is checked again here because it can be disposed between
						// queueing and running.
						if(display.isDisposed()) {
							Activator.logger.warn("JobAnyWhere.asyncExec shell is disposed inside runnable");
						}
						else {
							// The runnable gets the display's active shell, which SWT gives as
							// null when no shell is active.
							runnable.run(display.getActiveShell());
						}
					}
					catch(Exception e) {
						Activator.logger.error(e);
					}
				}
			});
			return true;
		}
	}
	
	
	
	/**
	 * Blocks until the runnable has run on the UI thread, then returns its result or rethrows its
	 * exception on the calling thread. A missing or disposed display gives Boolean false, which
	 * looks the same as a runnable that returned false.
	 */
	public static Object syncExec(IProgressMonitor monitor, final IShellRunnableWithException runnable) throws Exception {
		final Display display = getDisplay(monitor);
		
		if(display==null) {
			Activator.logger.warn("JobAnyWhere.syncExec cannot get Display");
			return false;
		}
		
		else if(display.isDisposed()) {
			Activator.logger.warn("JobAnyWhere.syncExec display is disposed");
			return false;
		}
		
		else {

			SyncRunnable syncRunnable = new SyncRunnable(display, runnable);
			System.out.println("RUNNING syncExec from " + JobAnyWhere.class.getCanonicalName());
			// Display.syncExec waits for SyncRunnable to finish, so its fields are complete when
			// read below.
			display.syncExec(syncRunnable);			
			System.out.println("DONE syncExec from " + JobAnyWhere.class.getCanonicalName());
			if(syncRunnable.exception!=null) {
				throw syncRunnable.exception;
			}
			else return syncRunnable.result;

		}
	}
	
	
	

	
	/**
	 * Carries the result or the exception from the UI thread back to syncExec, which reads both
	 * only after display.syncExec returns.
	 */
	static class SyncRunnable implements Runnable {
		private IShellRunnableWithException runnable;
		private Display display;
		private Exception exception;
		private Object result;

		SyncRunnable(Display display, IShellRunnableWithException runnable) {
			this.runnable = runnable;
			this.display = display;
		}
		@Override
		public void run() {
			try {
				if(display.isDisposed()) {
					Activator.logger.warn("JobAnyWhere.syncExec shell is disposed inside runnable");
				}
				else {
					// When the display is disposed, result stays null, so syncExec returns null.
					result = runnable.run(display.getActiveShell());
				}
			}
			catch(Exception e) {
				exception = e;
			}
		}
	}
	
	
	
	/**
	 * Resolves the display by reading private fields of known monitor classes, matched by their
	 * simple names. A reflection failure, a null field value or a job without a shell all yield
	 * null. Any other monitor class takes the display of the running job's shell when that job is a
	 * JobAnyWhere, and throws otherwise.
	 */
	public static Display getDisplay(IProgressMonitor monitor) {
		if(monitor.getClass().getSimpleName().equals("AccumulatingProgressMonitor")) {
			try {
				Field field = monitor.getClass().getDeclaredField("display");
				field.setAccessible(true);
				Object display = field.get(monitor);
				if(display instanceof Display) {
					return (Display) display;				
				}
				else {
					// This throw is caught just below, so an unsupported field value also yields
					// null.
					throw new RuntimeException("Display " + display.getClass() + " not supported.");
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		else if(
				monitor.getClass().getSimpleName().equals("JobMonitor")
				|| monitor.getClass().getSimpleName().equals("JobNullProgressMonitor")
				) {
			try {
				Field field = monitor.getClass().getDeclaredField("job");
				field.setAccessible(true);
				Object jobObject = field.get(monitor);
				if(jobObject instanceof JobAnyWhere) {
					Shell shell = ((JobAnyWhere) jobObject).getShell();
					return shell.getDisplay();
				}
				else {
					throw new RuntimeException("Job " + jobObject.getClass() + " not supported.");
				}				
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		else {			
			// The workbench may hand a job a plain monitor (its session is found on another thread):
			// the running job itself then gives the shell.
			if(Job.getJobManager().currentJob() instanceof JobAnyWhere) {
				return ((JobAnyWhere) Job.getJobManager().currentJob()).getShell().getDisplay();
			}
			throw new RuntimeException("Progress monitor " + monitor.getClass().getSimpleName() + " not supported.");
		}
	}
	
	
	
	/**
	 * Any exception from the workbench lookup gives null, which schedule2 reads as "no workbench
	 * window".
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		try {
			return Workbench.getInstance().getActiveWorkbenchWindow();
		} catch (Exception e) {
			return null;
		}
		
	}
	
	
	/**
	 * Synchronized MessageDialog's open methods
	 * @param monitor
	 * @param kind
	 * @param title
	 * @param message
	 * @param style
	 * @return
	 */
	public static boolean open(IProgressMonitor  monitor, int kind, String title, String message, int style) {
		
		// The display is checked here and again inside syncExec.
		final Display display = getDisplay(monitor);
		
		if(display==null) {
			Activator.logger.warn("JobAnyWhere.open cannot get Display");
			return false;
		}
		
		else if(display.isDisposed()) {
			Activator.logger.warn("JobAnyWhere.open display is disposed");
			return false;
		}
		
		else {
			MessageDialogShellRunnableWithException runnable = new MessageDialogShellRunnableWithException(kind, display, title, message, style); 
			try {
				// Unboxing a null result throws. That exception, like any other, is caught and
				// gives false.
				return (Boolean) syncExec(monitor, runnable);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
	}
	
	
	/**
	 * The message is a String.format pattern, so a literal percent sign needs %%. For example,
	 * "Delete %d files?" with 3 shows "Delete 3 files?".
	 */
	public static boolean openConfirm(IProgressMonitor  monitor, String title, String message, Object... args) {
		return open(monitor, MessageDialog.CONFIRM, title, String.format(message, args), SWT.NONE);
	}
	
	
	
	public static void openError(IProgressMonitor  monitor, String title, String message, Object... args) {
		open(monitor, MessageDialog.ERROR, title, String.format(message, args), SWT.NONE);
	}
	
	
	
	public static void openException(IProgressMonitor  monitor, String title, Exception exception, String message, Object... args) {
		open(monitor, MessageDialog.ERROR, title, String.format(message, args)+"\n" + Logger.toString(exception, true), SWT.NONE);
	}
	
	
	
	public static void openInformation(IProgressMonitor  monitor, String title, String message, Object... args) {
		open(monitor, MessageDialog.INFORMATION, title, String.format(message, args), SWT.NONE);
	}
	
	
	
	public static boolean openQuestion(IProgressMonitor  monitor, String title, String message, Object... args) {
		return open(monitor, MessageDialog.QUESTION, title, String.format(message, args), SWT.NONE);
	}
	
	
	
	public static void openWarning(IProgressMonitor  monitor, String title, String message, Object... args) {
		open(monitor, MessageDialog.WARNING, title, String.format(message, args), SWT.NONE);
	}
	
	
	/**
	 * Uses the CONFIRM kind: the labels come from customArea when it gives any, otherwise they are
	 * OK and Cancel. Any failure gives null.
	 */
	public static <I> ExtendedMessageDialog.MessageDialogAnswer<I>  openQuestion(IProgressMonitor  monitor, final String title, final String message, final int style, final QuestionCustomAreaAbstract<I> customArea) {
		try {
			return (ExtendedMessageDialog.MessageDialogAnswer<I>) syncExec(monitor, new IShellRunnableWithException() {
				@Override
				public Object run(Shell shell) throws Exception {
					return ExtendedMessageDialog.open(MessageDialog.CONFIRM, shell, title, message, style, customArea);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	
	
	
	/**
	 * Returns the dialog's result. Any exception, including a failed cast, gives 1.
	 */
	public static int openActionStatus(IProgressMonitor  monitor, final String actionName, final IStatus status, final boolean showOKAlso) {
		try {
			return (Integer) syncExec(monitor, new IShellRunnableWithException() {
				@Override
				public Object run(Shell shell) throws Exception {
					return ExtendedMessageDialog.openActionStatus(shell, actionName, status, showOKAlso);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			return 1;
		}
	}

	
	/**
	 * showOKAlso is true, so a success status also opens a dialog. The monitor JobAction hands to
	 * run is what lets the dialog find its display.
	 */
	public static Action createActionOpenActionStatus(final String actionName, final IStatus res) {
		
		Action showDialog = new JobAction() {
			
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				JobAnyWhere.openActionStatus(monitor, actionName, res, true);
				return Status.OK_STATUS;
			}
		};
		
		showDialog.setText("+ d'infos");

		return showDialog;	
	}
	
	
	
	/**
	 * Set once at construction. getDisplay uses it for job monitors, and schedule2 uses it to run
	 * without a workbench.
	 */
	private Shell shell;


	/**
	 * Constructor using active shell
	 * @param name
	 */
	private JobAnyWhere(String name) {
		// Display.getCurrent() is null off the UI thread, which makes this throw. runAsJob catches
		// that failure.
		this(name, Display.getCurrent().getActiveShell());
	}




	/**
	 * Full constructor
	 * @param name
	 * @param shell
	 */
	private JobAnyWhere(String name, Shell shell) {
		super(name);
		this.shell = shell;
	}




	public Shell getShell() {
		return this.shell;
	}



	/**
	 * Do not override
	 */
	protected final IStatus run(IProgressMonitor monitor) {
		// Any Throwable from runJob leaves as an Error instead of a returned status.
		try {
			return runJob(monitor);
		} catch (Throwable ex) {
			throw new Error(ex);
		}
	}

	/**
	 * Schedules the job in the workbench, or runs it inside the shell when no
	 * workbench window is active.
	 */
	public final void schedule2() {

		// With no active workbench window, the job is not scheduled: runJob runs through SWTHelper
		// on the shell instead.
		if(getActiveWorkbenchWindow()==null) {		
			
			System.err.println("Running job inside simple Shell");
			// A RAP server push session lets UI changes reach the client during the run. It is
			// stopped in finally even when runJob fails.
			final ServerPushSession pushSession = new ServerPushSession();
			pushSession.start();
			
			SWTHelper.runInsideGUI(shell, new Runnable() {
				
				@Override
				public void run() {

					try {
						// JobNullProgressMonitor wraps this job, so getDisplay can read its "job"
						// field and reach this job's shell.
						runJob(new JobNullProgressMonitor(JobAnyWhere.this));

					} catch (Throwable e) {
						System.out.println("RUNNING syncExec from " + getClass().getCanonicalName());
						// A failure is shown in an error box on the job's shell, and runJob's
						// exception goes no further.
						JobAnyWhere.this.getShell().getDisplay().syncExec(new Runnable() {
							public void run() {
								System.out.println("EXECUTING syncExec from " + getClass().getCanonicalName());
								MessageDialog.openError(JobAnyWhere.this.getShell(), "MyTrain", Logger.toString(e, true) );
								System.out.println("COMPLETING syncExec from " + getClass().getCanonicalName());
							}
						});
						System.out.println("DONE syncExec from " + getClass().getCanonicalName());
					}
					finally {
						try {
							pushSession.stop();
						}
						catch(Throwable e) {
							e.printStackTrace();
						}
					}
				}
			});

		}
		else {
			System.err.println("Running job inside workbench");
			
			// Marks it a user job so the workbench shows its progress to the user.
			setUser(true);
			schedule();

		}



	}



	/**
	 * To be implemented
	 * @param monitor
	 * @return
	 * @throws Exception
	 */
	protected abstract IStatus runJob(IProgressMonitor monitor) throws Exception;

}
