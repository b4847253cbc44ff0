/*
 * Builds a minimal RAP application, UI session and request context by hand, with servlet objects
 * made as dynamic proxies, so the command station panel can be created and its buttons pressed in
 * a plain unit test. The test binds the panel to the first station, asks it to change station and
 * presses the blank slot. It then checks that the binding has not moved. The finally block tears
 * down the context and application even when an assertion fails.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.application.Application;
import org.eclipse.rap.rwt.application.ApplicationConfiguration;
import org.eclipse.rap.rwt.client.WebClient;
import org.eclipse.rap.rwt.internal.SingletonManager;
import org.eclipse.rap.rwt.internal.application.ApplicationContextImpl;
import org.eclipse.rap.rwt.internal.client.ClientSelector;
import org.eclipse.rap.rwt.internal.lifecycle.CurrentPhase;
import org.eclipse.rap.rwt.internal.lifecycle.PhaseId;
import org.eclipse.rap.rwt.internal.protocol.ClientMessage;
import org.eclipse.rap.rwt.internal.protocol.ProtocolUtil;
import org.eclipse.rap.rwt.internal.service.ContextProvider;
import org.eclipse.rap.rwt.internal.service.ServiceContext;
import org.eclipse.rap.rwt.internal.service.ServiceStore;
import org.eclipse.rap.rwt.internal.service.UISessionImpl;
import org.eclipse.rap.rwt.internal.theme.ThemeUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class DecoderPanelCommandStationTest {

	@Test
	void blankSlotOfTheStationChoiceIsIgnored() throws Exception {
		Path dir = Files.createTempDirectory("dpcs-test");
		// Sets the data folder to the temporary directory before the model manager is first
		// obtained.
		System.setProperty("mytrain.data", dir.toString());
		ModelManager.getInstance();
		// A bare UI session stands in for a browser request.
		ApplicationContextImpl app = new ApplicationContextImpl(new ApplicationConfiguration() {
			public void configure(Application application) {
			}
		}, fake(ServletContext.class, dir));
		app.activate();
		UISessionImpl ui = new UISessionImpl(app, fake(HttpSession.class, dir));
		// Registers the session so that singleton lookups made by widgets have a session to use.
		SingletonManager.install(ui);
		ThemeUtil.setCurrentThemeId(ui, RWT.DEFAULT_THEME_ID);
		ServiceContext ctx = new ServiceContext(fake(HttpServletRequest.class, dir), fake(HttpServletResponse.class, dir), ui);
		ctx.setServiceStore(new ServiceStore());
		// Binds the context to the current thread; widget code reaches the request, response and
		// session through it.
		ContextProvider.setContext(ctx);
		ui.setAttribute(ClientSelector.SELECTED_CLIENT, new WebClient());
		try {
			// A message with an empty head and no operations gives widget code a client message to
			// read.
			ProtocolUtil.setClientMessage(new ClientMessage(new JsonObject().add("head", new JsonObject()).add("operations", new JsonArray())));
			Shell shell = new Shell(new Display());
			DecoderPanelCommandStation panel = new DecoderPanelCommandStation(shell, SWT.NONE);
			CurrentPhase.set(PhaseId.PROCESS_ACTION); // the phase in which a browser request delivers events
			CommandStation cs = CommandStationManager.getInstance().getCommandStationList().get(0);
			panel.getBinder().setModel(cs);
			cs.setStatus(CommandStationStatus.DEACTIVATED); // any change of the station rebuilds the buttons
			JsonObject pressed = new JsonObject().add("selection", true);
			// The buttons are read after the status change has rebuilt them, so the indexes refer
			// to the new set.
			Control[] buttons = ((Composite) panel.getChildren()[0]).getChildren();
			((SteelButton) buttons[3]).handleNotify("selection", pressed); // "Changer de centrale"
			((SteelButton) buttons[2]).handleNotify("selection", pressed); // blank: one station only
			// Pressing the blank slot must leave the binding on the same station.
			assertEquals(cs, panel.getBinder().getModel());
		} finally {
			ContextProvider.disposeContext();
			app.deactivate();
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T fake(Class<T> type, final Path dir) {
		// Each proxy has its own attribute map, so the session and context keep separate
		// attributes.
		final Map<String, Object> attrs = new HashMap<String, Object>();
		return (T) Proxy.newProxyInstance(DecoderPanelCommandStationTest.class.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				switch (m.getName()) {
					case "getAttribute": return attrs.get(a[0]);
					case "setAttribute": attrs.put((String) a[0], a[1]); return null;
					case "removeAttribute": attrs.remove(a[0]); return null;
					// Both name enumerations list the stored attribute keys.
					case "getAttributeNames": case "getInitParameterNames": return Collections.enumeration(attrs.keySet());
					case "getRealPath": return dir.toString();
					case "getContextPath": case "getServletPath": case "getId": return "";
					// Identity-based hashCode and equals let the proxies serve as keys in hash
					// maps.
					case "hashCode": return System.identityHashCode(p);
					case "equals": return p == a[0];
				}
				Class<?> r = m.getReturnType();
				// Any other method returns false, 0 or 0L for boolean, int and long results, and
				// null for everything else, including void.
				return r == boolean.class ? Boolean.FALSE : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
			}
		});
	}
}
