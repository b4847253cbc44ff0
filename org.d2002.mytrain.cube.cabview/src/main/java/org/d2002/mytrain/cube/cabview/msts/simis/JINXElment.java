/*
 * Represents one node of a parsed JINX text tree: a token text, an ordered list of child nodes,
 * and the file, line and column where the node began, used in messages. Code in this package
 * builds the tree through the package-private constructors and appendValueChar, starting with a
 * root tied to an owner; children copy that owner from their parent. Callers walk the tree with
 * getInner and read children by position as text, numbers, booleans, the model objects
 * NumberOfFrame, ImageBound and Range, or EMF enumerators. Read failures do not throw: they report
 * an error to MSTSImporter against the owner and return null, 0 or false.
 */
package org.d2002.mytrain.cube.cabview.msts.simis;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.NumberOfFrame;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.d2002.mytrain.cube.cabview.msts.MSTSImporter;
import org.eclipse.emf.common.util.Enumerator;

public class JINXElment {

	/**
	 * Child nodes start empty and grow one character at a time through appendValueChar; the root
	 * constructor sets the text to "root".
	 */
	private String value="";
	/**
	 * Children in insertion order; getInner(int) and the typed getters index into this list.
	 */
	private List<JINXElment> inner=new ArrayList<JINXElment>();
	private JINXElment parent;
	private String file;
	private int lineNumber;
	private int colNumber;
	/**
	 * Object passed with every MSTSImporter message, shared by the whole tree because each child
	 * copies it from its parent.
	 */
	private Object owner;
	
	/**
	 * Root constructor: with no parent, getDepth returns 0 and the position is 0,0.
	 */
	JINXElment(Object owner,String file) {
		this.value="root";
		this.file=file;
		this.lineNumber=0;
		this.colNumber=0;
		this.owner = owner;
	}

	public String getValue() {
		return value;
	}

	void appendValueChar(char c) {
		value+=c;
	}
	
	public List<JINXElment> getInner() {
		return inner;
	}
	
	/**
	 * Linear search returning the first child whose text equals name exactly; null when none
	 * matches, and that case is not reported.
	 */
	public JINXElment getInner(String name) {
		for(JINXElment e : inner) {
			if (e.getValue().equals(name)) {
				return e;
			}
		}
		return null;
	}
	
	/**
	 * A bad index, negative or too large, is caught, reported and turned into null instead of an
	 * exception.
	 */
	public JINXElment getInner(int index) {
		try {
			return inner.get(index);
		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to get inner #"+index+" for "+this);
			return null;
		}
	}

	/**
	 * The parent must be non-null because its owner is read; the new node does not add itself to
	 * the parent's inner list, so the caller has to.
	 */
	JINXElment(JINXElment parent,String file,int lineNumber,int colNumber) {
		this.parent=parent;
		this.owner = parent.owner;
		this.file=file;
		this.lineNumber=lineNumber;
		this.colNumber=colNumber;
	}
	
	JINXElment getParent() {
		return parent;
	}
	
	/**
	 * Walks up the parent chain: the root gives 0, a child of the root 1, its children 2.
	 */
	int getDepth() {
		if (this.parent==null) {
			return 0;
		}
		return this.getParent().getDepth()+1;
	}
	
	@Override
	public String toString() {
		return getValue()+"["+inner.size()+"]@"+lineNumber+","+colNumber+" : "+file;
	}
	
	/**
	 * XML-like dump indented two spaces per depth level; nodes without children print as a
	 * self-closing tag, others wrap their children's dumps recursively.
	 */
	public String toFullString() {
		final StringBuffer buffer=new StringBuffer();
		if (inner.size()>0) {
			for(int i=0;i<this.getDepth();i++) buffer.append("  ");
			buffer.append("<"+value+">\n");
			for(JINXElment el : inner) buffer.append(el.toFullString());
			for(int i=0;i<this.getDepth();i++) buffer.append("  ");
			buffer.append("</"+value+">\n");
		} else {
			for(int i=0;i<this.getDepth();i++) buffer.append("  ");
			buffer.append("<"+value+"/>\n");
		}
		return buffer.toString();
	}

	public String getValue(int index) {
		try {
			return inner.get(index).getValue();
		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to read inner #"+index+" as String for "+this);
			return null;
		}
	}
	
	/**
	 * Integer.valueOf rejects text such as "1.5" or "abc" with NumberFormatException, handled like
	 * a bad index, so the result 0 cannot be told apart from a real zero.
	 */
	public int getIntValue(int index) {
		try {
			return Integer.valueOf(inner.get(index).getValue());
		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to read inner #"+index+" as int for "+this);
			return 0;
		}
	}
	
	/**
	 * Boolean.valueOf gives true only for "true" in any letter case; any other text yields false
	 * without a message, only a bad index is reported.
	 */
	public boolean getBooleanValue(int index) {
		try {
			return Boolean.valueOf(inner.get(index).getValue());
		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to read inner #"+index+" as boolean for "+this);
			return false;
		}
	}
	
	public float getFloatValue(int index) {
		try {
			return Float.valueOf(inner.get(index).getValue());
		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to read inner #"+index+" as float for "+this);
			return 0;
		}
	}

	/**
	 * Needs at least three children, read as total, column and row; extra children are ignored,
	 * and null is returned when isTrueWarning returns false for the size check. A child that is
	 * not a number still yields an object, with 0 in that field.
	 */
	public NumberOfFrame getNumberOfFrame() {
		if (MSTSImporter.getInstance().isTrueWarning(owner, inner.size()>=3,  "Invalid number of inner value for a NumberOfFrame")) {
			NumberOfFrame value = CabviewFactory.eINSTANCE.createNumberOfFrame();
			value.setTotal(getIntValue(0));
			value.setColumn(getIntValue(1));
			value.setRow(getIntValue(2));
			return value;
		}
		return null;
	}

	/**
	 * Same pattern with four children read as x, y, width and height.
	 */
	public ImageBound getImageBound() {
		if (MSTSImporter.getInstance().isTrueWarning(owner, inner.size()>=4,  "Invalid number of inner value for an ImageBound")) {
			ImageBound bound = CabviewFactory.eINSTANCE.createImageBound();
			bound.setX(getIntValue(0));
			bound.setY(getIntValue(1));
			bound.setWidth(getIntValue(2));
			bound.setHeight(getIntValue(3));
			return bound;
		}
		return null;
	}

	/**
	 * Same pattern with two float children read as min and max.
	 */
	public Range getRange() {
		if (MSTSImporter.getInstance().isTrueWarning(owner, inner.size()>=2,  "Invalid number of inner value for a Range")) {
			Range range = CabviewFactory.eINSTANCE.createRange();
			range.setMin(getFloatValue(0));
			range.setMax(getFloatValue(1));
			return range;
		}
		return null;
	}

	/**
	 * Reads the child as int, then reflectively calls a get(int) method declared on clazz with a
	 * null receiver, so it must be static; whatever it returns is cast to E. A failed number read
	 * passes 0 on to get.
	 */
	public <E extends Enumerator> E getEnumeratorByValue(int index,Class<E> clazz) {
		try {
			int value = getIntValue(index);
			Method m = clazz.getDeclaredMethod("get", Integer.TYPE);
			return (E)m.invoke(null, value);
 		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to get Enumerator of class "+clazz+" #"+index+" for "+this);
			return null;
		}
	}
	
	/**
	 * Same lookup by the child's text through get(String); a bad index passes null on to get.
	 */
	public <E extends Enumerator> E getEnumeratorByLiteral(int index,Class<E> clazz) {
		try {
			String value = getValue(index);
			Method m = clazz.getDeclaredMethod("get", String.class);
			return (E)m.invoke(null, value);
 		} catch (Throwable t) {
			MSTSImporter.getInstance().buildErrorMessage(owner, "Unable to get Enumerator of class "+clazz+" #"+index+" for "+this);
			return null;
		}
	}

}
