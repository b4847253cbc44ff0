/*
 * Checks that a single MyEqualityHelper gives correct results over successive comparisons.
 */
package org.d2002.mytrain.core.emf;

import static org.junit.jupiter.api.Assertions.*;

import org.d2002.mytrain.core.CoreTestSupport;
import org.d2002.mytrain.core.model.MyTrain.MyNetDevice;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class MyEqualityHelperTest {

	@Test
	void reusedHelperComparesAgain() throws Exception {
		// No factories: the model only needs the core managers in place.
		CoreTestSupport.init();
		MyNetDevice a = MyTrainFactory.eINSTANCE.createMyNetBasicDevice();
		a.setDeviceID("A");
		MyNetDevice c = EcoreUtil.copy(a);
		c.setDeviceID("C");
		MyEqualityHelper helper = new MyEqualityHelper();
		assertTrue(helper.equals(a, EcoreUtil.copy(a)));
		// The same helper that matched a copy in the previous call must now report a different id
		// as unequal.
		assertFalse(helper.equals(a, c));
	}
}
