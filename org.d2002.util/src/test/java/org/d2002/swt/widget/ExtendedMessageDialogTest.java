/*
 * Runs ExtendedMessageDialog.openStatus inside a RAP UI session built by hand from internal
 * classes and proxy servlet objects. It checks that the status message is escaped for markup while
 * the caller's own markup is kept. The application context, UI session, service context, client
 * message, theme, measurement and phase are set up before the Display is created. A queued
 * runnable then reads the shown text and closes the dialog, so the blocking open call returns.
 */
package org.d2002.swt.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.application.Application;
import org.eclipse.rap.rwt.application.ApplicationConfiguration;
import org.eclipse.rap.rwt.internal.SingletonManager;
import org.eclipse.rap.rwt.internal.application.ApplicationContextImpl;
import org.eclipse.rap.rwt.internal.lifecycle.CurrentPhase;
import org.eclipse.rap.rwt.internal.lifecycle.PhaseId;
import org.eclipse.rap.rwt.internal.protocol.ClientMessage;
import org.eclipse.rap.rwt.internal.protocol.ProtocolUtil;
import org.eclipse.rap.rwt.internal.service.ContextProvider;
import org.eclipse.rap.rwt.internal.service.ServiceContext;
import org.eclipse.rap.rwt.internal.service.ServiceStore;
import org.eclipse.rap.rwt.internal.service.UISessionImpl;
import org.eclipse.rap.rwt.internal.textsize.MeasurementUtil;
import org.eclipse.rap.rwt.internal.theme.ThemeUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@SuppressWarnings("restriction")
class ExtendedMessageDialogTest {

	@TempDir
	Path tmp;

	/**
	 * One map shared by all proxies, so the servlet context, session and request see the same
	 * attributes.
	 */
	private final Map<Object, Object> attributes = new HashMap<Object, Object>();

	/** A servlet object keeping attributes in one map, its files in tmp; other calls give defaults. */
	@SuppressWarnings("unchecked")
	private <T> T fake(Class<T> type) {
		// A JDK dynamic proxy: every call to a method of the interface goes to the handler below.
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				// setAttribute does not return here; it falls through to the default below, which
				// gives null for its void return type.
				if (method.getName().equals("setAttribute"))
					attributes.put(args[0], args[1]);
				if (method.getName().equals("getAttribute"))
					return attributes.get(args[0]);
				// Every real path points at the JUnit temp directory, which is removed after the
				// test.
				if (method.getName().equals("getRealPath"))
					return tmp.toString();
				Class<?> returned = method.getReturnType();
				// A primitive return type needs a non-null value or the proxy throws; other types
				// get null.
				return returned == boolean.class ? (Object) false : returned == int.class ? (Object) 0 : returned == long.class ? (Object) 0L : null;
			}
		});
	}

	/**
	 * Depth-first search for the first Label with markup enabled; returns null when there is none.
	 */
	private static String markupText(Control control) {
		if (control instanceof Label && Boolean.TRUE.equals(control.getData(RWT.MARKUP_ENABLED)))
			return ((Label) control).getText();
		for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
			String text = markupText(child);
			if (text != null)
				return text;
		}
		return null;
	}

	@Test
	void statusMessageWithLessThanAndAmpersand() {
		// A static flag, so it stays set for later tests in the same JVM.
		ApplicationContextImpl.skipResoureRegistration = true;
		ApplicationContextImpl application = new ApplicationContextImpl(new ApplicationConfiguration() {
			@Override
			public void configure(Application application) {
			}
		}, fake(ServletContext.class));
		application.activate();
		UISessionImpl session = new UISessionImpl(application, fake(HttpSession.class));
		ServiceContext service = new ServiceContext(fake(HttpServletRequest.class), fake(HttpServletResponse.class), session);
		service.setServiceStore(new ServiceStore());
		// From here on, RWT calls on this thread use this service context; the finally block
		// disposes it even when an assertion fails.
		ContextProvider.setContext(service);
		try {
			SingletonManager.install(session);
			// An empty client message, as if the client had sent no operations.
			ProtocolUtil.setClientMessage(new ClientMessage(JsonObject.readFrom("{\"head\":{},\"operations\":[]}")));
			ThemeUtil.setCurrentThemeId(session, RWT.DEFAULT_THEME_ID);
			MeasurementUtil.installMeasurementOperator(session);
			CurrentPhase.set(PhaseId.PROCESS_ACTION);
			final Display display = new Display();
			// An array, so the runnable can hand the text back to the test code.
			final String[] shown = new String[1];
			// Runs in the dialog's event loop: reads the message, then closes the dialog.
			display.asyncExec(new Runnable() {
				@Override
				public void run() {
					// Takes the last shell, expected to be the dialog opened after the parent
					// shell passed to openStatus.
					Shell dialog = display.getShells()[display.getShells().length - 1];
					shown[0] = markupText(dialog);
					dialog.close();
				}
			});
			// openStatus blocks in the dialog's event loop until the queued runnable closes it.
			ExtendedMessageDialog.openStatus(new Shell(display), "Rapport d'erreur", "Erreur lors de l'opération <b>X</b>", SWT.OK,
					new Status(IStatus.ERROR, "test", "a < b & c"));
			// The caller's <b> markup is kept, a <br/> separates the status text, and that text's
			// < and & become &lt; and &amp;.
			assertEquals("Erreur lors de l'opération <b>X</b><br/>a &lt; b &amp; c", shown[0]);
		} finally {
			ContextProvider.disposeContext();
		}
	}
}
