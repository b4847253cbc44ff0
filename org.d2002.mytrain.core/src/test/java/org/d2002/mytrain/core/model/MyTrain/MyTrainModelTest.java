/*
 * Checks the generated EMF package and factory of the MyTrain model. It covers the classifier ids
 * and their order, which classes are abstract, and the feature counts and ids asserted as fixed.
 * It also covers UUID ids on new items, and an XMI save and load across two resources with a
 * cross-file reference and a transient attribute. The last case is converting the Image data type
 * to a string and back. The image test needs a RAP UI session, so it assembles one from servlet
 * interfaces built by fake. newResourceSet gives each round trip its own set with the xmi
 * extension mapped to the XMI resource factory.
 */
package org.d2002.mytrain.core.model.MyTrain;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.rap.json.JsonArray;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.rap.rwt.internal.SingletonManager;
import org.eclipse.rap.rwt.internal.application.ApplicationContextImpl;
import org.eclipse.rap.rwt.internal.protocol.ClientMessage;
import org.eclipse.rap.rwt.internal.protocol.ProtocolUtil;
import org.eclipse.rap.rwt.internal.service.ContextProvider;
import org.eclipse.rap.rwt.internal.service.ServiceContext;
import org.eclipse.rap.rwt.internal.service.ServiceStore;
import org.eclipse.rap.rwt.internal.service.UISessionImpl;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MyTrainModelTest {
	static final MyTrainPackage P = MyTrainPackage.eINSTANCE;
	static final MyTrainFactory F = MyTrainFactory.eINSTANCE;

	@Test
	void classifierIdsMatchTheFactory() {
		// The array index is the expected classifier id, and null marks an id with no name
		// checked. For example, "MyNetDevice" sits at index 32, so its classifier id must be 32.
		// The 48 names match the 48 classifiers asserted below.
		String[] names = { "WareHouse", "ProductItem", null, null, "WareHouseSection", "IdentifiableItem",
				"ObjectContainerDescriptor", "ObjectReferenceList", "SingleObjectContainerDescriptor",
				"MultipleObjectContainerDescriptor", "ExternalResourceDescriptor", "InternetResourceDescriptor",
				"FileResourceDescriptor", "ExternalResourceCategory", "Terminal", "SymbolicLinkResourceDescriptor",
				"ObjectContainer", "PreferenceContainer", "PreferenceProperty", "ContributedItem", "ContributorItem",
				"ExternalResourceRootCategory", "BasicTreeFolder", "ObjectFolder", "FolderedObjectContainerDescriptor",
				"AlarmSupervisor", "AlarmClass", "AlarmInstance", "AlarmCollector", "AlarmCategory", "Alarm",
				"AlarmOccurence", "MyNetDevice", "MyNetPreferences", "ReportEntry", "Report", "MyNetBasicDevice",
				"ExportedItem", "ExportItems", "ExportedResource", "ItemStatus", "DCCConnector", "FileResourceType",
				"PreferencePropertyType", "Scale", "AlarmInstanceState", "MyNetDeviceStatus", "ReportEntryType",
				"Image", "IObjectContainerController" };
		assertEquals(48, P.getEClassifiers().size());
		for (int id = 0; id < names.length; id++) {
			if (names[id] == null) continue;
			EClassifier c = P.getEClassifier(names[id]);
			assertEquals(id, c.getClassifierID(), names[id]);
			// Only EClasses are instantiated; enums and data types such as FileResourceType or
			// Image are checked by id alone.
			if (c instanceof EClass ec) {
				// Ids 10, 19 and 20 (ExternalResourceDescriptor, ContributedItem, ContributorItem)
				// must be abstract, and the factory must refuse to create them.
				if (id == 10 || id == 19 || id == 20) {
					assertTrue(ec.isAbstract());
					assertThrows(IllegalArgumentException.class, () -> F.create(ec));
				} else {
					assertTrue(c.getInstanceClass().isInstance(F.create(ec)), names[id]);
				}
			}
		}
		// The package must be registered globally under its namespace URI.
		assertSame(P, EPackage.Registry.INSTANCE.getEPackage("http://www.d2002.org/MYTRAIN"));
	}

	@Test
	void featureIdsFixedByOtherBundles() {
		// These counts and ids are pinned: adding, removing or reordering features in these
		// classes changes the numbers and fails here. For example, deviceStatus must be feature 2
		// of MyNetDevice and must stay transient.
		assertEquals(1, P.getIdentifiableItem().getFeatureCount());
		assertEquals(2, P.getContributorItem().getFeatureCount());
		assertEquals(1, P.getExternalResourceDescriptor().getFeatureCount());
		assertEquals(2, P.getSymbolicLinkResourceDescriptor().getFeatureCount());
		assertEquals(1, P.getSymbolicLinkResourceDescriptor_Referred().getFeatureID());
		assertEquals(1, MyTrainPackage.Literals.CONTRIBUTED_ITEM__CONTRIBUTOR.getFeatureID());
		assertEquals(2, P.getMyNetDevice().getFeatureID(MyTrainPackage.Literals.MY_NET_DEVICE__DEVICE_STATUS));
		assertTrue(MyTrainPackage.Literals.MY_NET_DEVICE__DEVICE_STATUS.isTransient());
	}

	@Test
	void newItemsGetDistinctUuidIds() {
		FileResourceDescriptor a = F.createFileResourceDescriptor(), b = F.createFileResourceDescriptor();
		// Each new item gets its own id. Parsing it as a UUID and printing it back yields the same
		// string, so it is in canonical UUID form.
		assertNotEquals(a.getId(), b.getId());
		assertEquals(a.getId(), UUID.fromString(a.getId()).toString());
		// EcoreUtil.getID returns the same value, so the id feature acts as the EMF ID attribute.
		assertEquals(b.getId(), EcoreUtil.getID(b));
		assertEquals(FileResourceType.UNDETECTED, a.getType());
	}

	@Test
	void xmiRoundTripAcrossTwoFiles(@TempDir Path dir) throws Exception {
		ResourceSet rs = newResourceSet();
		// Two resources in one set let the link in items.xmi refer to a descriptor stored in
		// resources.xmi.
		Resource res = rs.createResource(URI.createFileURI(dir.resolve("resources.xmi").toString()));
		Resource items = rs.createResource(URI.createFileURI(dir.resolve("items.xmi").toString()));
		ExternalResourceRootCategory root = F.createExternalResourceRootCategory();
		ExternalResourceCategory cat = F.createExternalResourceCategory();
		cat.setName("Cabview");
		root.getCategories().add(cat);
		FileResourceDescriptor file = F.createFileResourceDescriptor();
		file.setFileName("a.png");
		file.setSignature("abc");
		file.setType(FileResourceType.IMAGE);
		cat.getDescriptors().add(file);
		res.getContents().add(root);
		ObjectContainer container = F.createObjectContainer();
		SymbolicLinkResourceDescriptor link = F.createSymbolicLinkResourceDescriptor();
		link.setReferred(file);
		ObjectFolder folder = F.createObjectFolder();
		folder.setName("F");
		MyNetBasicDevice device = F.createMyNetBasicDevice();
		device.setDeviceID("d1");
		// Set to CONNECTED before saving so the reload can show that the transient value was not
		// written.
		device.setDeviceStatus(MyNetDeviceStatus.CONNECTED);
		folder.getItems().add(device);
		container.getItems().add(link);
		container.getItems().add(folder);
		items.getContents().add(container);
		res.save(null);
		items.save(null);
		String text = Files.readString(dir.resolve("items.xmi"));
		// The cross-file reference is written as an href with the descriptor's id as its fragment,
		// so it resolves by id rather than by position.
		assertTrue(text.contains("href=\"resources.xmi#" + file.getId() + "\""), text);
		// deviceStatus is transient, so it is absent from the text even though it was set.
		assertFalse(text.contains("deviceStatus"));
		assertTrue(text.contains("mytrain:ObjectContainer"));

		// A new resource set shares nothing with the first; getReferred must resolve the proxy,
		// and that loads resources.xmi into this set.
		Resource items2 = newResourceSet().getResource(items.getURI(), true);
		ObjectContainer c2 = (ObjectContainer) items2.getContents().get(0);
		SymbolicLinkResourceDescriptor link2 = (SymbolicLinkResourceDescriptor) c2.getItems().get(0);
		assertEquals(link.getId(), link2.getId());
		FileResourceDescriptor file2 = (FileResourceDescriptor) link2.getReferred();
		assertFalse(file2.eIsProxy());
		assertEquals(file.getId(), file2.getId());
		assertEquals(FileResourceType.IMAGE, file2.getType());
		assertEquals("Cabview", ((ExternalResourceCategory) file2.eContainer()).getName());
		// The loaded descriptor is found again by using its id as the fragment within its own
		// resource.
		assertSame(file2, file2.eResource().getEObject(file.getId()));
		ObjectFolder folder2 = (ObjectFolder) items2.getEObject(folder.getId());
		assertEquals("F", folder2.getName());
		MyNetDevice device2 = (MyNetDevice) folder2.getItems().get(0);
		assertEquals(device.getId(), device2.getId());
		assertEquals("d1", device2.getDeviceID());
		// The transient status comes back as DISCONNECTED, not the CONNECTED value set before
		// saving.
		assertEquals(MyNetDeviceStatus.DISCONNECTED, device2.getDeviceStatus());
	}

	@Test
	void imageRoundTripsAsBase64Bmp(@TempDir Path dir) {
		// The conversion needs a RAP UI thread: a bare UI session stands in for a browser request.
		ServletContext sc = fake(ServletContext.class, dir);
		// The application context gets a no-op configurator over the fake servlet context and is
		// activated before any UI session is made from it.
		ApplicationContextImpl app = new ApplicationContextImpl(a -> {}, sc);
		app.activate();
		UISessionImpl ui = new UISessionImpl(app, fake(HttpSession.class, dir));
		// Installing singletons on the session and setting the context ties this thread to the
		// session; the finally block disposes the context and deactivates the application.
		SingletonManager.install(ui);
		ServiceContext ctx = new ServiceContext(fake(HttpServletRequest.class, dir), fake(HttpServletResponse.class, dir), ui);
		ctx.setServiceStore(new ServiceStore());
		ContextProvider.setContext(ctx);
		try {
			// A client message with an empty head and no operations gives the protocol layer a
			// current request to read.
			ProtocolUtil.setClientMessage(new ClientMessage(new JsonObject().add("head", new JsonObject()).add("operations", new JsonArray())));
			// A 4 by 3 image at 24 bits with red, green and blue masks; pixel (1, 2) gets 0x123456
			// so one known value can be checked after the round trip.
			ImageData data = new ImageData(4, 3, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
			data.setPixel(1, 2, 0x123456);
			String text = F.convertToString(P.getImage(), new Image(new Display(), data));
			assertTrue(text.startsWith("Qk"), text); // "BM"
			ImageData back = ((Image) F.createFromString(P.getImage(), text)).getImageData();
			assertEquals(4, back.width);
			// The palette lookup of the decoded pixel must give back the components 0x12, 0x34 and
			// 0x56.
			assertEquals(new RGB(0x12, 0x34, 0x56), back.palette.getRGB(back.getPixel(1, 2)));
		} finally {
			ContextProvider.disposeContext();
			app.deactivate();
		}
	}

	/**
	 * Builds a dynamic proxy of one interface that keeps attributes in a map of its own.
	 * getRealPath returns the temp folder, and the context path, servlet path and id are empty
	 * strings.
	 */
	@SuppressWarnings("unchecked")
	static <T> T fake(Class<T> type, Path dir) {
		Map<String, Object> attrs = new HashMap<>();
		return (T) Proxy.newProxyInstance(MyTrainModelTest.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			switch (m.getName()) {
				case "getAttribute": return attrs.get(a[0]);
				case "setAttribute": attrs.put((String) a[0], a[1]); return null;
				case "removeAttribute": attrs.remove(a[0]); return null;
				case "getAttributeNames": case "getInitParameterNames": return Collections.enumeration(attrs.keySet());
				case "getRealPath": return dir.toString();
				case "getContextPath": case "getServletPath": case "getId": return "";
				// Identity hashCode and equals let a proxy serve as a map key that is equal only
				// to itself.
				case "hashCode": return System.identityHashCode(p);
				case "equals": return p == a[0];
			}
			Class<?> r = m.getReturnType();
			// Any other call returns false, 0 or 0L for boolean, int and long return types, and
			// null otherwise.
			return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L : null;
		});
	}

	static ResourceSet newResourceSet() {
		ResourceSet rs = new ResourceSetImpl();
		// The mapping is made on this set only, so .xmi files load and save here without other
		// setup.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		return rs;
	}
}
