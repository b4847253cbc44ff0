/*
 * Checks decoder and station queries of the command station manager against three decoders built
 * once for all tests. Two of them are persisted, and the third is transient and shares an address
 * and user ID with the oldest. The tests share this static state, so any test that edits the
 * decoder container restores it.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandStationManagerTest {

	private static CommandStationManager csm;
	private static Decoder old, recent, temp;

	private static Decoder decoder(String name, String address, int userID, long date, boolean transcient) {
		Decoder d = Cube_dccFactory.eINSTANCE.createDecoder();
		d.setName(name);
		d.setAddress(address);
		d.setUserID(userID);
		d.setLastHandlerUse(new Date(date));
		d.setTranscient(transcient);
		csm.addDecoderToDatabase(d);
		return d;
	}

	@BeforeAll
	static void dataFolder() throws Exception {
		// Points the data folder at a fresh temporary directory before the managers are first
		// obtained.
		System.setProperty("mytrain.data", Files.createTempDirectory("dcc-test").toString());
		ModelManager.getInstance();
		csm = CommandStationManager.getInstance();
		old = decoder("Ancienne", "03", 12, 1000, false);
		recent = decoder("Recente", "4", 40, 5000, false);
		temp = decoder("Temporaire", "03", 12, 3000, true);
	}

	@Test
	void decoderListsAndSort() {
		assertEquals(List.of(old, recent), csm.getDecoderList(false));
		assertEquals(List.of(old, recent, temp), csm.getDecoderList(true));
		// The sorted list runs from newest to oldest last use: 5000, then 3000, then 1000.
		assertEquals(List.of(recent, temp, old), csm.getSortedDecoderList(true));
		assertEquals(List.of(temp), csm.getTransientDecoders());
	}

	@Test
	void lookups() {
		assertEquals(recent, csm.getDecoderID(recent.getId()));
		assertNull(csm.getDecoderID("inconnu"));
		// Addresses match as strings, so "03" finds both decoders at that address while "3" finds
		// none.
		assertEquals(List.of(old, temp), csm.getDecoderByAddress("03"));
		assertTrue(csm.getDecoderByAddress("3").isEmpty());
		// The transient decoder also has user ID 12 but is left out.
		assertEquals(List.of(old), csm.getDecoderByUserID(12));
		int uid = csm.getNewUserID();
		assertNotEquals(0, uid);
		assertTrue(csm.getDecoderByUserID(uid).isEmpty());
	}

	@Test
	void noPersistedDecoderAddsNoDefaultDecoderPerLookup() {
		List<IdentifiableItem> items = ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("Decoder").getModel().getItems();
		// Leaves only the transient decoder in the container, to check that lookups add no default
		// decoder when none is persisted.
		items.removeAll(List.of(old, recent));
		try {
			csm.getNewUserID();
			assertTrue(csm.getDecoderByUserID(12).isEmpty());
			assertEquals(List.of(temp), csm.getTransientDecoders());
		} finally {
			// Reinserts at index 0 to restore the original order that the other tests expect.
			items.addAll(0, List.of(old, recent));
		}
	}

	@Test
	void emptyStationContainerGetsTheDemonstrationStation() {
		CommandStationNMRA demo = (CommandStationNMRA) csm.getCommandStationList().get(0);
		assertEquals("D\u00e9monstrateur", demo.getName());
		assertEquals(2000, demo.getDelay());
		assertEquals(List.of(demo), csm.getCommandStationList());
	}
}
