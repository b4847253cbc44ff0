// Stand-in for EMF's org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage (emf.edit.ui is not served for RAP): a property sheet over the EMF item property descriptors.
package org.eclipse.emf.edit.ui.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class ExtendedPropertySheetPage extends PropertySheetPage {

	public ExtendedPropertySheetPage(AdapterFactoryEditingDomain domain) {
		setPropertySourceProvider(new IPropertySourceProvider() {
			@Override
			public IPropertySource getPropertySource(Object object) {
				// Objects that are not EObjects give null in this stub, while EMF's page gets
				// property sources from an adapter factory content provider, which also returns an
				// object that is already a property source and adapts objects of other kinds.
				if (!(object instanceof EObject))
					return null;
				IItemPropertySource source = (IItemPropertySource) domain.getAdapterFactory().adapt(object, IItemPropertySource.class);
				return source == null ? null : new EObjectPropertySource(object, source);
			}
		});
	}

	static class EObjectPropertySource implements IPropertySource {
		private final Object object;
		private final IItemPropertySource source;

		EObjectPropertySource(Object object, IItemPropertySource source) {
			this.object = object;
			this.source = source;
		}

		@Override
		public Object getEditableValue() {
			return object;
		}

		private List<?> choices(IItemPropertyDescriptor d) {
			Collection<?> choices = d.canSetProperty(object) ? d.getChoiceOfValues(object) : null;
			return choices == null ? null : new ArrayList<>(choices);
		}

		private EDataType dataType(IItemPropertyDescriptor d) {
			Object feature = d.getFeature(object);
			if (d.canSetProperty(object) && !d.isMany(object) && feature instanceof EAttribute)
				return ((EAttribute) feature).getEAttributeType();
			return null;
		}

		private Object value(IItemPropertyDescriptor d) {
			Object value = d.getPropertyValue(object);
			return value instanceof IItemPropertySource ? ((IItemPropertySource) value).getEditableValue(object) : value;
		}

		@Override
		public IPropertyDescriptor[] getPropertyDescriptors() {
			List<IPropertyDescriptor> res = new ArrayList<>();
			for (IItemPropertyDescriptor d : source.getPropertyDescriptors(object)) {
				String name = d.getDisplayName(object);
				List<?> choices = choices(d);
				PropertyDescriptor pd;
				if (choices != null) {
					IItemLabelProvider labels = d.getLabelProvider(object);
					String[] texts = new String[choices.size()];
					for (int i = 0; i < texts.length; i++)
						texts[i] = labels.getText(choices.get(i));
					pd = new ComboBoxPropertyDescriptor(d, name, texts);
				} else if (dataType(d) != null) {
					pd = new TextPropertyDescriptor(d, name);
				} else {
					pd = new PropertyDescriptor(d, name);
					pd.setLabelProvider(new LabelProvider() {
						@Override
						public String getText(Object element) {
							return d.getLabelProvider(object).getText(element);
						}
					});
				}
				pd.setCategory(d.getCategory(object));
				pd.setDescription(d.getDescription(object));
				res.add(pd);
			}
			return res.toArray(new IPropertyDescriptor[0]);
		}

		@Override
		public Object getPropertyValue(Object id) {
			IItemPropertyDescriptor d = (IItemPropertyDescriptor) id;
			Object value = value(d);
			List<?> choices = choices(d);
			if (choices != null)
				return choices.indexOf(value);
			EDataType type = dataType(d);
			if (type != null)
				return value == null ? "" : EcoreUtil.convertToString(type, value);
			return value;
		}

		@Override
		public boolean isPropertySet(Object id) {
			return ((IItemPropertyDescriptor) id).isPropertySet(object);
		}

		@Override
		public void resetPropertyValue(Object id) {
			((IItemPropertyDescriptor) id).resetPropertyValue(object);
		}

		@Override
		public void setPropertyValue(Object id, Object value) {
			IItemPropertyDescriptor d = (IItemPropertyDescriptor) id;
			List<?> choices = choices(d);
			if (choices != null) {
				int index = (Integer) value;
				if (index < 0 || index >= choices.size())
					return;
				value = choices.get(index);
			} else {
				// In this stub the typed text goes straight to createFromString, while EMF's own
				// property descriptor gives single-valued data type attributes a cell editor that
				// validates the entry first.
				value = EcoreUtil.createFromString(dataType(d), (String) value);
			}
			d.setPropertyValue(object, value);
		}
	}
}
