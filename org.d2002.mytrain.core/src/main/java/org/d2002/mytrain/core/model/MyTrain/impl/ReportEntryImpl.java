package org.d2002.mytrain.core.model.MyTrain.impl;

import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.model.MyTrain.ReportEntry;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>ReportEntry</b></em>'.
 * @generated
 */
public class ReportEntryImpl extends MinimalEObjectImpl.Container implements ReportEntry {
	protected ReportEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MyTrainPackage.Literals.REPORT_ENTRY;
	}

} //ReportEntryImpl
