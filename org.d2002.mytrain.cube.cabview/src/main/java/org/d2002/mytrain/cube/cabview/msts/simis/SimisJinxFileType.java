package org.d2002.mytrain.cube.cabview.msts.simis;

public enum SimisJinxFileType
{
	/**
	 * Cabview file
	 */
	CVF("0h0t______");

	/**
	 * Chaine de caractère correspondant au type du fichier. Elle est définie de manière statique dans le fichier. Elle a une longueur fixe de 10 caractères.
	 */
	private String typeString;
	
	private SimisJinxFileType(String typeString)
	{
	    this.typeString = typeString;
	}
	
	
	/**
	 * @return Le type correspondant à la chaine donnée, ou null si aucun ne correspond.
	 */
	public static SimisJinxFileType getFromTypeString(String typeString)
	{
		// Exact, case-sensitive match, so only the full ten-character string is recognised.
		for(SimisJinxFileType value: values()) if(value.getTypeString().equals(typeString)) return value;
		return null;
	}
	
	/**
	 * @return the typeString
	 */
	public String getTypeString()
	{
	    return typeString;
	}
}
