/*
 * Static helpers for displaying and changing EMF objects. They supply label text and images from
 * the ModelManager label provider, a comparator that sorts objects by their labels ignoring case,
 * and image lookup by reflection scaled to fit 16 pixels with an overlay for controlled objects.
 * They also turn notifications into readable strings and swap one object for another in every
 * reference within a resource set.
 */
package org.d2002.mytrain.core.emf;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.EMFEditPlugin;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class EMFHelper {
	
	/**
	 * Orders objects by their label text ignoring case; a null object sorts as an empty label
	 * because getText returns "" for null.
	 */
	public static final Comparator<EObject> comparator=new Comparator<EObject>() {
		@Override
		public int compare(EObject o1, EObject o2) {
			try {
				return getText(o1).compareToIgnoreCase(getText(o2));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return -1;
		}
	};
	
	public static Object getImage(Object object, String imageFeature, Object defaultImage) {
		Image image = null;
		try {
			// imageFeature must name a public method with no arguments that returns an SWT Image;
			// if the lookup or the call fails, the exception is printed and the code falls through
			// below.
			Method met = object.getClass().getMethod(imageFeature);
			image = (Image) met.invoke(object);
			// The image is scaled to fit a 16-pixel box while keeping its aspect ratio; for
			// example, 32x64 gives ratios 0.5 and 0.25, takes 0.25 and yields 8x16.
			double ratioX = (double) 16 / image.getImageData().width;
			double ratioY = (double) 16 / image.getImageData().height;
			double ratio = Math.min(ratioX, ratioY);

			int x = (int) (image.getImageData().width * ratio);
			int y = (int) (image.getImageData().height * ratio);
			image = new Image(Display.getDefault(), image.getImageData().scaledTo(x, y));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// image is still null when the method could not be found or returned null, so the default
		// image is used; if scaling fails after a non-null result, the unscaled image is kept.
		if (image == null) {
			return overlayImage(object, defaultImage);
		}
		return overlayImage(object, image);
	}

	protected static Object overlayImage(final Object object, Object image) {
		// Objects stored in a different resource from their container get the standard EMF
		// "controlled object" overlay composed on top of the base image.
		if (AdapterFactoryEditingDomain.isControlled(object)) {
			List<Object> images = new ArrayList<Object>(2);
			images.add(image);
			images.add(EMFEditPlugin.INSTANCE.getImage("full/ovr16/ControlledObject"));
			image = new ComposedImage(images);
		}
		return image;
	}

	public static String toString(Notification notification) {
		return notificationEvenTypeToString(notification.getEventType()) + " " + notification.getNotifier() + " "
				+ notification.getFeature() + " " + notification.getPosition();
	}

	/**
	 * Returns "" for null instead of calling the label provider.
	 */
	public static String getText(final Object object) {
		if (object == null) {
			return "";
		}
		return ModelManager.getInstance().getLabelProvider().getText(object);
	}

	public static Image getImage(final Object object) {
		if (object == null) {
			return null;
		}
		return ModelManager.getInstance().getLabelProvider().getImage(object);
	}

	/**
	 * Codes outside the listed constants fall back to the label with the numeric code appended.
	 */
	public static String notificationEvenTypeToString(int eventType) {
		switch (eventType) {
		case Notification.ADD:
			return "ADD";
		case Notification.ADD_MANY:
			return "ADD_MANY";
		case Notification.CREATE:
			return "CREATE";
		case Notification.MOVE:
			return "MOVE";
		case Notification.REMOVE:
			return "REMOVE";
		case Notification.REMOVE_MANY:
			return "REMOVE_MANY";
		case Notification.REMOVING_ADAPTER:
			return "REMOVING_ADAPTER";
		case Notification.RESOLVE:
			return "RESOLVE";
		case Notification.SET:
			return "SET";
		case Notification.UNSET:
			return "UNSET";
		default:
			return "EEVENT TYPE #" + eventType;
		}
	}

	/**
	 * Gives the literal name of an EMF Enumerator; any other value yields null.
	 */
	public static String convertEnumeratorToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue instanceof Enumerator)
			return ((Enumerator) instanceValue).getName();
		return null;
	}

	public static void replaceObject(final EObject original, final EObject replacement, final ResourceSet scope) {
		System.out.println("Replacing " + getText(original) + " by " + getText(replacement));
		// Finds every reference to original held by objects in scope and points each one at
		// replacement.
		for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(original, scope)) {
			System.out.println("-" + setting.getEStructuralFeature().getEContainingClass().getName() + "." + setting.getEStructuralFeature().getName() + " of " + getText(setting.getEObject()));
			if (setting.getEStructuralFeature().isMany()) {
				// For many-valued features the position is kept; for example, [a, original, b]
				// gives index 1 and becomes [a, replacement, b].
				EList list = (EList) setting.get(true);
				int indexOf = list.indexOf(original);
				list.remove(original);
				list.add(indexOf, replacement);
			} else
				setting.set(replacement);
		}
	}
}
