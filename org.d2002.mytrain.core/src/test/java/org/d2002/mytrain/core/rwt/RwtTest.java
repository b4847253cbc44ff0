/*
 * Tests three pieces of server code against servlet and RWT objects built from Java dynamic
 * proxies. Each proxy answers an interface call from the answers map, keyed by method name, and
 * records unanswered calls in the calls map. The first test installs a ServiceContext made of such
 * proxies. It checks the role lookup of UserRightsHelper and the URL that
 * EMFObjectEditor.openEditor hands to the UrlLauncher, then disposes the context in finally so it
 * cannot leak into later tests. The other tests save an editor that was never set up, and fetch a
 * temporary file through DownloadServiceHandler by token.
 */
package org.d2002.mytrain.core.rwt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.eclipse.rap.rwt.client.Client;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.rap.rwt.internal.service.ContextProvider;
import org.eclipse.rap.rwt.internal.service.ServiceContext;
import org.eclipse.rap.rwt.service.UISession;
import org.junit.jupiter.api.Test;

class RwtTest {

	/**
	 * Holds the first argument of each unanswered call; a later call to the same method overwrites
	 * it, and a call without arguments stores null.
	 */
	private final Map<String, Object> calls = new HashMap<String, Object>();
	private final Map<String, Object> answers = new HashMap<String, Object>();

	/** An instance answering by method name; other calls are recorded (first argument) and give defaults. */
	@SuppressWarnings("unchecked")
	private <T> T fake(Class<T> type) {
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			Object answer = answers.get(m.getName());
			if (answer instanceof Function) {
				return ((Function<Object[], Object>) answer).apply(args);
			}
			if (answer != null) {
				return answer;
			}
			calls.put(m.getName(), args == null ? null : args[0]);
			// Boolean and int methods need a non-null default, because a proxy that returns null
			// for a primitive return type throws.
			return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
		});
	}

	@Test
	void redirectAndRights() {
		answers.put("getRequestURI", "/app/dcc");
		answers.put("getScheme", "http");
		answers.put("getServerName", "host");
		answers.put("getServerPort", 8080);
		// Only the admin role answers true, so the two assertions below cover both outcomes.
		answers.put("isUserInRole", (Function<Object[], Object>) a -> "mytrain-admin".equals(a[0]));
		answers.put("getId", "ID-1");
		answers.put("isBound", true);
		// The launcher and client are fresh proxies, so openURL falls through to the calls map,
		// where the assertion below reads the URL.
		answers.put("getService", (Function<Object[], Object>) a -> fake(UrlLauncher.class));
		answers.put("getClient", (Function<Object[], Object>) a -> fake(Client.class));
		ContextProvider.setContext(new ServiceContext(fake(HttpServletRequest.class), fake(HttpServletResponse.class), fake(UISession.class)));
		try {
			assertTrue(UserRightsHelper.isUserInRole("mytrain-admin"));
			assertFalse(UserRightsHelper.isUserInRole("guest"));
			EMFObjectEditor.openEditor(fake(IdentifiableItem.class), "Vue Cabine");
			assertEquals("http://host:8080/app/workbench?eoeid=ID-1&pageid=Vue Cabine", calls.get("openURL"));
		} finally {
			ContextProvider.disposeContext();
		}
	}

	@Test
	void saveBeforeThePropertiesViewAskedForItsSheet() {
		// The test passes as long as saving with a null monitor, on an editor that was never
		// initialised, throws nothing.
		new EMFObjectEditor().doSave(null);
	}

	@Test
	void downloadByToken() throws Exception {
		File file = File.createTempFile("download", ".log");
		Files.writeString(file.toPath(), "journal");
		DownloadServiceHandler handler = new DownloadServiceHandler();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Collects everything the handler writes into the byte buffer; the inherited array writes
		// of OutputStream go through write(int).
		answers.put("getOutputStream", new ServletOutputStream() {
			@Override
			public void write(int b) {
				bytes.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		});
		// A token that putFile never returned must lead to sendError with 404, recorded as that
		// call's first argument.
		answers.put("getParameter", "bogus");
		handler.service(fake(HttpServletRequest.class), fake(HttpServletResponse.class));
		assertEquals(404, calls.get("sendError"));
		// The token comes from the same handler instance that then serves the request.
		answers.put("getParameter", handler.putFile(file));
		handler.service(fake(HttpServletRequest.class), fake(HttpServletResponse.class));
		assertEquals("journal", bytes.toString());
		assertEquals("application/octet-stream", calls.get("setContentType"));
		file.delete();
	}
}
