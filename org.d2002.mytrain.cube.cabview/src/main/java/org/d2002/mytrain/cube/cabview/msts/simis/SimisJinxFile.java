package org.d2002.mytrain.cube.cabview.msts.simis;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Représente un fichier qui contient des éléments de JINX.
 */
public class SimisJinxFile
{
	private JINXElment root;
	private String typeString;
	private SimisJinxFileType type;
	private String name;
	// Numéro de la ligne en cours d'analyse.
	private int lineNumber;
	// Numéro de la colonne en cours d'analyse.
	private int colNumber;

	
	public SimisJinxFile(Object owner, String name, EndianInputStream in, Charset charset) throws IOException
	{
		this.name = name;
		load(owner, in, charset);
	}
	
	
	public String getName()
	{
		return name;
	}
	
	
	/**
	 * Lit le type du fichier puis décode ses éléments.
	 */
	private void load(Object owner, EndianInputStream in, Charset charset) throws IOException
	{
		// The first ten characters are the file type; an unknown string leaves type null and
		// loading goes on.
		typeString = in.readString(10, -1, charset);
		type = SimisJinxFileType.getFromTypeString(typeString);
		root = new JINXElment(owner, name);
		
		// These counters are fields, so nested calls keep counting lines and columns across the
		// whole file.
		lineNumber = 1;
		colNumber = 0;
		decodeElements(root, in, charset);
	}


	public SimisJinxFileType getType()
	{
		return type;
	}
	
	
	public String getTypeString()
	{
		return typeString;
	}
	
	
	public JINXElment getRoot()
	{
		return root;
	}
	
	
	/**
	 * Décodage de l'ensemble des éléments de manière récursive.
	 * @param parent Le parent de tous les éléments à décoder.
	 * @param in L'entrée des données.
	 * @param charset Encoding pour la lecture de la chaine de caractère.
	 * @throws IOException Erreur en cas d'ouverture d'une parenthèse qui ne suit aucun élément.
	 */
	private void decodeElements(JINXElment parent, EndianInputStream in, Charset charset) throws IOException
	{
		// La section de l'index en cours de lecture.
		List<JINXElment> sections = new ArrayList<JINXElment>();
		JINXElment current = null;
		JINXElment previous = null;
		// Présence de guillemet = L'élément en cours de lecture présente de guillement. Ils seront éliminées
		boolean innerQuote = false;
		while(in.available() > 0)
		{
			char c = in.readString(1, -1, charset).charAt(0);
			switch(c)
			{
				// Les tabulations sont ignorées.
				case '\t':
				break;
				// No break here: a newline also ends the current token, like a space.
				case '\n':
					lineNumber++;
					colNumber = 0;
				// Inside quotes, spaces and line breaks join the value; outside, they close the
				// pending token and make it the one a following '(' attaches to.
				case '\r':
				case ' ':
				{
					if(innerQuote)
					{
						if(current == null) current = new JINXElment(parent, name, lineNumber, colNumber);
						current.appendValueChar(c);
						break;
					}
					if(current != null)
					{
						parent.getInner().add(current);
						previous = current;
						current = null;
					}
				}
				break;
				case '"':
				{
					// Quote marks are never stored; they only switch whether separators and
					// parentheses count as value characters.
					innerQuote = !innerQuote;
				}
				break;
				case '(':
				{
					if(innerQuote)
					{
						if(current == null) current = new JINXElment(parent, name, lineNumber, colNumber);
						current.appendValueChar(c);
						break;
					}
					// Children attach to the last token closed by whitespace, so a '(' before any
					// such token fails.
					if(previous == null) throw new IOException("Invalid (");
					// Returns at the matching ')', then reading continues at this level.
					decodeElements(previous, in, charset);
				}
				break;
				case ')':
				{
					if(innerQuote)
					{
						if(current == null) current = new JINXElment(parent, name, lineNumber, colNumber);
						current.appendValueChar(c);
						break;
					}
					// A token must be closed by whitespace before ')', otherwise the file is
					// rejected.
					if(current != null) throw new IOException("Invalid )");
					previous = null;
					return;
				}
				default:
				{
					if(current == null) current = new JINXElment(parent, name, lineNumber, colNumber);
					current.appendValueChar(c);
				}
			}
			// After a newline this brings the column to 1, while the very first character of the
			// file is column 0.
			colNumber++;
		}
	}
}
