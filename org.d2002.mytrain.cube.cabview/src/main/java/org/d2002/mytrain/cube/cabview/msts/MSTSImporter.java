/*
 * Imports a train cab view, meaning a CVF definition plus the ACE images it names, from a zip
 * archive into a Cabview model. importCVFFile registers the CVF stream as an external resource,
 * parses it as a JINX file and walks its top-level tokens to set the cab type and bounds and to
 * build one Control per CabViewControls entry. Each control, and the cab background, is wrapped in
 * an ACEPack holding its ACE path; packs are grouped by that path. The archive is then scanned,
 * and each matching entry is decoded once, registered as PNG and attached to every pack sharing
 * it. Most problems become Message objects on the cabview or control instead of stopping the
 * import.
 */
package org.d2002.mytrain.cube.cabview.msts;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.FileResourceHandle;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.RegistrationPolicy;
import org.d2002.mytrain.cube.cabview.CabviewHelper;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabSignal;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabType;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.CombinedControl;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlStyle;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlUnit;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.DigitalClock;
import org.d2002.mytrain.cube.cabview.model.Cabview.Direction;
import org.d2002.mytrain.cube.cabview.model.Cabview.Gauge;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Lever;
import org.d2002.mytrain.cube.cabview.model.Cabview.Message;
import org.d2002.mytrain.cube.cabview.model.Cabview.MessageType;
import org.d2002.mytrain.cube.cabview.model.Cabview.MultiState;
import org.d2002.mytrain.cube.cabview.model.Cabview.Orientation;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.d2002.mytrain.cube.cabview.msts.simis.JINXElment;
import org.d2002.mytrain.cube.cabview.msts.simis.SimisAceFile;
import org.d2002.mytrain.cube.cabview.msts.simis.SimisFile;
import org.d2002.mytrain.cube.cabview.msts.simis.SimisFileType;
import org.d2002.mytrain.cube.cabview.msts.simis.SimisJinxFile;
import org.d2002.mytrain.cube.cabview.msts.simis.SimisJinxFileType;
import org.d2002.util.misc.InvisibleException;
import org.d2002.util.misc.MapList;
import org.d2002.util.misc.Misc;
import org.d2002.util.misc.ZipHelper;
import org.eclipse.core.runtime.IProgressMonitor;

public class MSTSImporter {
	/**
	 * Single shared importer, created lazily by getInstance.
	 */
	private static MSTSImporter instance;
	
	public static MSTSImporter getInstance(){
		if (instance==null){
			instance = new MSTSImporter();
		}
		
		return instance;
	}
	
	private MSTSImporter(){
		super();
		instance = this;
	}

	/**
	 * Replaced at the start of every importCVFFile and reused by importACEFile for the PNG
	 * registrations of that same import, so importACEFile must only run inside an import.
	 */
	private RegistrationPolicy registrationPolicy;
	
	/**
	 * cvfZIPArchive is the zip scanned for ACE entries, cvfZipFileName is the CVF path inside it
	 * whose parent directory is the base for ACE names, and inputCVFFile supplies the CVF content.
	 */
	public void importCVFFile(IProgressMonitor monitor, final Cabview cabview, File cvfZIPArchive, String cvfZipFileName, InputStream inputCVFFile) {
		try{			
			// Clearing first makes a re-import replace the controls rather than append to them.
			cabview.getControl().clear();
			
			registrationPolicy = new RegistrationPolicy(monitor);

			//
			// register CVF file as external resource
			//
			FileResourceHandle cvfFRH =		
				ModelManager.getInstance().getResourceManager().getExternalResourceManager().registeFromInputStream(
						inputCVFFile,
						"cabview.cvf",
						CabviewHelper.getCabviewExternalResourceCategory(cabview),
						ExternalResourceHelper.NO_MAXIMAGESIZE,
						registrationPolicy);
			
			// The CVF descriptor is stored before parsing, so the early returns below still leave
			// the file recorded alongside their error message.
			cabview.setCVFFile(cvfFRH.getDescriptor());

			SimisFile simisFileCVF = new SimisFile(cabview, cvfFRH.getServerSideFile());
			if (!simisFileCVF.getType().equals(SimisFileType.JINX)){
				buildErrorMessage(cabview, "File is not a JINX file [" + simisFileCVF.getType() + "]");
				return;
			}
			
			SimisJinxFile jinx = simisFileCVF.getJinxFile();
			
			if (!SimisJinxFileType.CVF.equals(jinx.getType())){
				buildErrorMessage(cabview, "File is not a CVF file [" + jinx.getType() + "]");
				return;
			} 

			JINXElment cvf = jinx.getRoot().getInner("Tr_CabViewFile");
			if (cvf==null){
				buildErrorMessage(cabview, "Unable to find root element");
				return;
			} 

			// Per-cab-section state: bounds and mainAceFileName are collected from the tokens of a
			// section and consumed and reset at its Direction token; cabCount counts CabViewFile
			// tokens seen so far.
			ImageBound bounds = null;
			int cabCount    	= 0;
			String mainAceFileName= null;
			final MapList<String, ACEPack> acePackMap = new MapList<String, ACEPack>();
			
			for (JINXElment el: cvf.getInner()){
				
				// Tokens with empty branches are accepted and ignored so they do not fall through
				// to the unsupported-token error at the end of the chain.
				if (el.getValue().equals("CabViewWindowFile"))
				;
				
				else if (el.getValue().equals("CabViewType")){
					// An unknown cab type number is reported as a warning and replaced by
					// ELECTRIQUE.
					CabType cabType = CabType.get(el.getIntValue(0));
					if (!isTrueWarning(cabview, cabType !=null, "Invalid cabine type ["+el+"]")){
						cabType = CabType.ELECTRIQUE;
					}
					
					cabview.setType(cabType);
				}
				
				else if (el.getValue().equals("CabViewFile")){
					cabCount++;
					// Empty names are skipped; a name that differs from one already read only
					// warns, and the later name wins.
					if (el.getValue(0).length()>0){
						isTrueWarning(cabview, mainAceFileName==null || el.getValue(0).equals(mainAceFileName), 
								"CabViewFile [" + el.getValue(0) +"] and CabViewWindowFile [" + mainAceFileName +"] are not consistent["+el+"]");
						mainAceFileName = el.getValue(0);
					}
				}
				
				else if (el.getValue().equals("CabViewWindow")){
					// The window bound is kept until the section's Direction token decides whether
					// it becomes the cabview bound.
					bounds = el.getImageBound();
				}
				
				else if (el.getValue().equals("CabViewWindowFile")){
					if (el.getValue(0).length()>0){
						isTrueWarning(cabview, mainAceFileName==null || el.getValue(0).equals(mainAceFileName), 
								"CabViewFile [" + el.getValue(0) +"] and CabViewWindowFile [" + mainAceFileName +"] are not consistent["+el+"]");
						mainAceFileName = el.getValue(0);
					}
				}
				
				else if (el.getValue().equals("Position"))
					;
				
				else if (el.getValue().equals("Direction")){
					// Only the first cab section registers the background image: with three
					// CabViewFile/Direction sections, cabCount is 1, 2 and 3 at the three
					// Direction tokens, so only the first one is used.
					if (cabCount==1){
						if (isTrueWarning(cabview, mainAceFileName!=null && bounds!=null,  "Unable to get ACE file or Window bounds ["+el+"]")){
							// A pack without a control stands for the cab background;
							// attachACEFile then sets the cabview's own ACE file.
							ACEPack controlPack = new ACEPack(cvfZipFileName, cabview, mainAceFileName);
							acePackMap.putItem(controlPack.aceZIPFile.getPath(), controlPack);
							cabview.setBound(bounds);
						}
					} 
					
					// Reset so the next section cannot reuse this section's file name or window.
					bounds = null;
					mainAceFileName  = null;
				} 
				
				else if (el.getValue().equals("EngineData"))
				;
				
				else if (el.getValue().equals("CabViewControls")){
					// The first inner element holds the declared control count, so a list of 5
					// controls should declare 5 with 6 inner elements; a mismatch only warns and
					// parsing continues.
					if (!isTrueWarning(cabview, el.getIntValue(0)==(el.getInner().size()-1), "Invalid CabViewControls size ["+el+"]"))
						;
					
					for (JINXElment controlEl: el.getInner()){
						ACEPack controlPack = null;
						
						// Skips the count element itself so only real controls are created.
						if (!controlEl.equals(el.getInner(0))){
							
							if (controlEl.getValue().equals("Dial")){
								Dial dial = CabviewFactory.eINSTANCE.createDial();
								controlPack = new ACEPack(cvfZipFileName, cabview, dial, controlEl);
								
								if (controlEl.getInner("ScaleRange")!=null){
									dial.setScaleRange(controlEl.getInner("ScaleRange").getRange());
								}
								
								if (controlEl.getInner("ScalePos")!=null){
									dial.setScalePos(controlEl.getInner("ScalePos").getRange());
								}
								
								if (controlEl.getInner("Pivot")!=null){
									dial.setPivot(controlEl.getInner("Pivot").getIntValue(0));
								}
							}
							
							else if (controlEl.getValue().equals("Gauge")){
								Gauge gauge = CabviewFactory.eINSTANCE.createGauge();
								controlPack = new ACEPack(cvfZipFileName, cabview, gauge, controlEl);

								if (controlEl.getInner("Area")!=null){
									gauge.setArea(controlEl.getInner("Area").getImageBound());
								}
								
								if (controlEl.getInner("ScaleRange")!=null){
									gauge.setScaleRange(controlEl.getInner("ScaleRange").getRange());
								}
								
								if (controlEl.getInner("ZeroPos")!=null){
									gauge.setZeroPos(controlEl.getInner("ZeroPos").getIntValue(0));
								}
							}
							
							else if (controlEl.getValue().equals("TwoState")){
								MultiState multiState = CabviewFactory.eINSTANCE.createMultiState();
								// The state count comes from the token alone: 2 for TwoState, 3
								// for TriState and 4 for MultiStateDisplay.
								multiState.setStateCount(2);
								controlPack = new ACEPack(cvfZipFileName, cabview, multiState, controlEl);
							}
							
							else if (controlEl.getValue().equals("TriState")){
								MultiState multiState = CabviewFactory.eINSTANCE.createMultiState();
								multiState.setStateCount(3);
								controlPack = new ACEPack(cvfZipFileName, cabview, multiState, controlEl);
							}

							else if (controlEl.getValue().equals("MultiStateDisplay")){
								MultiState multiState = CabviewFactory.eINSTANCE.createMultiState();
								multiState.setStateCount(4);
								controlPack = new ACEPack(cvfZipFileName, cabview, multiState, controlEl);
							}
							
							else if (controlEl.getValue().equals("Lever")){
								Lever lever = CabviewFactory.eINSTANCE.createLever();
								controlPack = new ACEPack(cvfZipFileName, cabview, lever, controlEl);
							}

							else if (controlEl.getValue().equals("CombinedControl")){
								CombinedControl combinedControl = CabviewFactory.eINSTANCE.createCombinedControl();
								controlPack = new ACEPack(cvfZipFileName, cabview, combinedControl, controlEl);
							}
								
							else if (controlEl.getValue().equals("DigitalClock")){
								DigitalClock digitalClock = CabviewFactory.eINSTANCE.createDigitalClock();
								controlPack = new ACEPack(cvfZipFileName, cabview, digitalClock, controlEl);
							}

							else if (controlEl.getValue().equals("CabSignalDisplay")){
								CabSignal cabSignal = CabviewFactory.eINSTANCE.createCabSignal();
								controlPack = new ACEPack(cvfZipFileName, cabview, cabSignal, controlEl);
							}

							else buildErrorMessage(cabview, "Unsupported CabViewControls token ["+ controlEl + "]");
						}
						
						// controlPack stays null for the count element and for unsupported tokens,
						// so those add nothing to the model.
						if (controlPack!=null){
							// Common properties are read before the control is added, which
							// assigns its ID and frame layout.
							controlPack.processCommonJINXProperties(controlEl);
							cabview.getControl().add(controlPack.control);
							
							// A control without a Graphic element is still added, but it gets this
							// error and later the missing-ACE error as well.
							if (controlPack.aceZIPFile==null)
								buildErrorMessage(controlPack.control, "null ace ZIP file");
							
							else acePackMap.putItem(controlPack.aceZIPFile.getPath(), controlPack);
						}
						
					}
				}
				
				else buildErrorMessage(cabview, "Unsupported CVF token ["+ el + "]");
			}
		
			// Every archive entry is visited once; only entries whose name equals a pack key are
			// decoded, so the resolved ACE path must be spelled as the entry name passed to the
			// visitor.
			FileInputStream fis = new FileInputStream(cvfZIPArchive);         
			ZipInputStream zis = new ZipInputStream(fis);
			
			ZipHelper.unzipFile(zis, new ZipHelper.IZipVisitor(){
				public OutputStream visit(String fileName, ZipEntry entry, ZipInputStream zis) {
					if (acePackMap.containsKey(fileName)){
						List<ACEPack> controlPackList = acePackMap.get(fileName);
						try {
							System.out.println("Import ACE file ["+fileName+"] into database ");
							// Passing -1 for both target sizes turns off the size check; the
							// decoded file is shared by all packs of that path.
							SimisAceFile aceFile = importACEFile(cabview, fileName, zis, -1, -1);
							
							for (ACEPack pack:controlPackList){
								// Each pack has its own try so one failing control does not stop
								// the attachment of the others.
								try{
									System.out.println("Attach to control [" + pack + "]");
									pack.attachACEFile(aceFile);
								}
								catch(Exception e){
									// pack.control is null for the background pack; attachMessage
									// then throws, and the outer catch records the failure on the
									// cabview instead.
									buildExceptionMessage(pack.control, e);
								}
							}
							
						} catch (Exception e) {
							buildExceptionMessage(cabview, e);
						}
					}
					
					return null;
				}
			});
			zis.close();
			
			// Final pass flags the background and every control left without an image, including
			// those whose ACE entry was absent from the archive.
			if (cabview.getACEFile()==null){
				buildErrorMessage(cabview, "ACE File not found");
			}
			
			for (Control control:cabview.getControl()){
				if (control.getACEFile()==null){
					buildErrorMessage(control, "ACE File not found");
				}
			}

		}
		catch(Exception e){
			// Exceptions reaching here, checked ones included, leave the method wrapped in
			// InvisibleException.
			throw new InvisibleException(e);
		}
		
	}

    /**
     * Scales the whole source image to newW by newH with bilinear interpolation and keeps the
     * source image type, so an image of TYPE_CUSTOM makes the BufferedImage constructor throw.
     */
    public static BufferedImage resize(BufferedImage img, int newW, int newH) { 
        int w = img.getWidth();
        int h = img.getHeight();
        BufferedImage dimg = new BufferedImage(newW, newH, img.getType());
        Graphics2D g = dimg.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, newW, newH, 0, 0, w, h, null);
        g.dispose();
        return dimg;
    }
	
	/**
	 * Returns the parsed ACE with its resource handle set from the first image that encodes to
	 * PNG, or null when the type is wrong, parsing fails or no image encodes; each failure is
	 * reported on the cabview.
	 */
	private SimisAceFile importACEFile(Cabview cabview, String aceFileName, InputStream inputACEFile, int targetWidth, int targetHeight) throws Exception {
		//
		// check file type
		//
		SimisFile simisFileACE = new SimisFile(cabview, aceFileName, inputACEFile);
		
		if (!simisFileACE.getType().equals(SimisFileType.ACE)){
			buildErrorMessage(cabview, "File [%s] is not an ACE file [detected type = %s]", aceFileName, simisFileACE.getType());
			return null;
		}
		
		SimisAceFile ace = simisFileACE.getAceFile();
		if (ace==null){
			buildErrorMessage(cabview, "File [%s] is an invalid  ACE file", aceFileName);
			return null;
		}
			
		//
		// register the first convertible ACE image as PNG resource
		//
		int index = 0;
		// The loop returns on the first success; an IOException on one image moves to the next, so
		// the index in the name counts attempts, e.g. cab.ace becomes cab.1.png, or cab.2.png if
		// the first image failed.
		for (BufferedImage img: ace.getImages()){
			try {
				index++;
				
				System.out.println("Save " + aceFileName);

				// A target of -1 disables that axis; e.g. target width 512 for a 1024-wide image
				// gives 50 in the percentage part of the message.
				if (targetWidth!=-1 && img.getWidth()!=targetWidth ||
					targetHeight!=-1 && img.getHeight()!=targetHeight){
					
					getInstance().buildInfoMessage(cabview, "Image resized to " +targetWidth+"x"+targetHeight+" instead of "+img.getWidth()+"x"+img.getHeight()+"("+(targetWidth*100)/img.getWidth()+"x"+(targetHeight*100)/img.getHeight()+")");
				}
					

				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				// The image is encoded to PNG in memory before being registered as a byte array.
				ImageIO.write(img, "png", bos);
								
				// The image registration passes Dimension(1024, 800) where the CVF registration
				// passes NO_MAXIMAGESIZE; the name is built with a case-sensitive replace, so
				// CAB.ACE would keep its name.
				FileResourceHandle aceFRH =		
					ModelManager.getInstance().getResourceManager().getExternalResourceManager().registeFromByteArray(
							bos.toByteArray(),
							aceFileName.replace(".ace", "." + index + ".png"), 
							CabviewHelper.getCabviewExternalResourceCategory(cabview),
							new Dimension(1024, 800),
							registrationPolicy);
			
				ace.setFrh(aceFRH);
				return ace;
			}
			
			catch (IOException e) {
				buildExceptionMessage(cabview, e);
			}
		}
		
		return null;

		}
	
	
	/**
	 * Links one Control, or null for the cab background, to the ACE path resolved against the
	 * CVF's directory, and applies the image to that control once the ACE file is decoded.
	 */
	class ACEPack{
		Control control;
		Cabview cabview;
		File aceZIPFile = null;

		/**
		 * Background pack: no control, and the ACE path comes from the CabViewFile or
		 * CabViewWindowFile token.
		 */
		ACEPack(String cvfZIPFileName, Cabview cabview, String aceFileName){
			super();
			this.cabview = cabview;
			this.aceZIPFile = Misc.resolveRelativeFile(
					new File(cvfZIPFileName).getParentFile(), 
					aceFileName);
		}
		
		/**
		 * Control pack: the ACE path comes from the Graphic element; when it is missing a warning
		 * goes on the control and aceZIPFile stays null.
		 */
		ACEPack(String cvfZIPFileName, Cabview cabview, Control control, JINXElment el){
			super();
			this.cabview = cabview;
			this.control = control;
			
			if (isTrueWarning(control, el.getInner("Graphic")!=null, "Unable to find Graphic element of ["+el+"]")){
				this.aceZIPFile = Misc.resolveRelativeFile(
						new File(cvfZIPFileName).getParentFile(), 
						el.getInner("Graphic").getValue(0));
			}
		}
		
		boolean validity = true;	// valid to attach an image
		
		@Override
		public String toString(){
			if (control!=null){
				return control.getId() + "." + control.getType();
			}
			else return "cabview"; 
		}

		/**
		 * Reads the properties shared by all control kinds; order matters because NumPositions and
		 * NumValues edit values created from States, and NumFrames then clamps their frame
		 * indexes.
		 */
		public void processCommonJINXProperties(JINXElment el) {
			// A new random ID is drawn on every import, so IDs differ between two imports of the
			// same file.
			control.setId(UUID.randomUUID().toString());
			
			if (el.getInner("Units")!=null){
				// The micro sign is replaced by 'u' before the unit lookup.
				control.setUnit(ControlUnit.get(el.getInner("Units").getValue(0).replace("\u00b5", "u")));
			}
			
			if (el.getInner("Type")!=null){
				control.setType(el.getInner("Type").getEnumeratorByLiteral(0, ControlType.class));
			}
			
			if (el.getInner("Style")!=null){
				control.setStyle(el.getInner("Style").getEnumeratorByLiteral(0, ControlStyle.class));
			}

			if (el.getInner("MouseControl")!=null){
				// A MouseControl value above 1 only warns; the value is still stored.
				isTrueWarning(control, el.getInner("MouseControl").getIntValue(0)<=1, 
						"Invalid MouseControl value ["+el.getInner("MouseControl").getIntValue(0)+"]");
				control.setMouseControl(el.getInner("MouseControl").getIntValue(0));
			}
			
			if (el.getInner("Position")!=null){
				// Both position and image size start from Position, then the image size origin is
				// moved to 0,0; its width and height are set again in attachACEFile.
				control.setPosition(el.getInner("Position").getImageBound());
				control.setImageSize(el.getInner("Position").getImageBound());
				control.getImageSize().setX(0);
				control.getImageSize().setY(0);
			}
			
			if (el.getInner("Orientation")!=null){
				control.setOrientation(el.getInner("Orientation").getEnumeratorByValue(0, Orientation.class));
			}
			
			if (el.getInner("DirIncrease")!=null){
				control.setDirection(el.getInner("DirIncrease").getEnumeratorByValue(0, Direction.class));
			}

			// Each State child becomes one Value numbered in order with its SwitchVal, e.g. three
			// states give frames 0, 1 and 2.
			if (el.getInner("States")!=null){
				//
				// set frame
				//
				control.setFrame(el.getInner("States").getNumberOfFrame());

				//
				// set value
				//
				for (JINXElment stateEl: el.getInner("States").getInner()){
					if (stateEl.getValue().equals("State")){
						Value value = CabviewFactory.eINSTANCE.createValue();
						value.setFrame(control.getValue().size());
						value.setValue(stateEl.getInner("SwitchVal").getFloatValue(0));
						control.getValue().add(value);
					}
				}
			}
			
			// The first number is the count and the rest are frame indexes, e.g. NumPositions 3 0
			// 2 4 gives frames 0, 2 and 4; a count of 1 warns and 0 or less is ignored.
			if (el.getInner("NumPositions")!=null){
				int size = el.getInner("NumPositions").getIntValue(0);
				
				if (size==1){
					buildWarningMessage(control, "Invalid NumPositions size");
				}
				
				else if (size>1){
					
					//
					// initialize values
					//
					if (control.getValue().size()==0){
						// Without earlier values, identity values are created, so value i shows
						// frame i.
						for (int i=0; i<size; i++){
							Value value = CabviewFactory.eINSTANCE.createValue();
							value.setFrame(i);
							value.setValue(i);
							control.getValue().add(value);
						}
					}
					
					//
					// apply frame index
					//
					if (isTrueWarning(control, control.getValue().size()==size, "Invalid NumPositions value "+size+" instead of " + control.getValue().size())){
						for (int i=0; i<size; i++){
							control.getValue().get(i).setFrame(el.getInner("NumPositions").getIntValue(i+1));
						}
					}
					
				}
			}

			// Same layout as NumPositions but sets the values, e.g. NumValues 3 0 0.5 1 gives 0,
			// 0.5 and 1 to the first three values.
			if (el.getInner("NumValues")!=null){
				int size = el.getInner("NumValues").getIntValue(0);
				
				if (size==1){
					buildWarningMessage(control, "Invalid NumValues size");
				}
				
				else if (size>1){
					
					//
					// initialize values
					//
					if (control.getValue().size()==0){
						for (int i=0; i<size; i++){
							Value value = CabviewFactory.eINSTANCE.createValue();
							value.setFrame(i);
							value.setValue(i);
							control.getValue().add(value);
						}
					}
					
					//
					// apply value
					//
					if (isTrueWarning(control, control.getValue().size()==size, "Invalid NumValues value "+size+" instead of " + control.getValue().size())){
						for (int i=0; i<size; i++){
							control.getValue().get(i).setValue(el.getInner("NumValues").getFloatValue(i+1));
						}
					}
					
				}
			}

			if (el.getInner("NumFrames")!=null){
				// NumFrames replaces any frame layout taken from States.
				control.setFrame(el.getInner("NumFrames").getNumberOfFrame());
				
				//
				// initialize values
				//
				if (control.getValue().size()==0){
					for (int i=0; i<control.getFrame().getTotal(); i++){
						Value value = CabviewFactory.eINSTANCE.createValue();
						value.setFrame(i);
						value.setValue(i);
						control.getValue().add(value);
					}
				}
				
				//
				// check frames
				//
				for (Value value:control.getValue()){
					if (value.getFrame()<0){
						value.setFrame(0);
						buildWarningMessage(control, "Invalid frame number for value " + control.getValue().indexOf(value));
					}
					
					if (value.getFrame()>=control.getFrame().getTotal()){
						value.setFrame(control.getFrame().getTotal()-1);
						buildWarningMessage(control, "Invalid frame number for value " + control.getValue().indexOf(value));
					}
				}
				
			}
			
			//
			// check data consistency
			//
			ControlStyle style = control.getStyle();			
			// Style checks only record errors; the control stays in the model.
			if (control instanceof Gauge){
				isTrueError(control, ControlStyle.POINTER.equals(style), "Gauge style "+style+" not supported");
			}
			
			if (control instanceof Dial){
				isTrueError(control, ControlStyle.NEEDLE.equals(style), "Dial style "+style+" not supported");
			}
			
			if (control instanceof MultiState){
				isTrueError(control, ControlStyle.NONE.equals(style) || ControlStyle.ONOFF.equals(style) || ControlStyle.PRESSED.equals(style), 
					"MultiState style "+style+" not supported");
			}
			
			if (control instanceof Lever){
				isTrueError(control, 
						ControlStyle.SPRUNG.equals(style) || 
						ControlStyle.NOT_SPRUNG.equals(style) ,
						"Lever style "+style+" not supported");
			}
			
		}
		
		/**
		 * Applies a decoded ACE file to the background or to a control, deriving per-frame image
		 * sizes; returns false only when the control is dropped.
		 */
		public boolean attachACEFile(SimisAceFile ace) throws Exception{
			if (control==null){
				if (isTrueError(cabview, ace.getFrh()!=null, "ACE file ["+ace.getName()+"] not imported")){
					cabview.setACEFile(ace.getFrh().getDescriptor());
					}
			}
			
			else{
				//
				// check if ACE file have valid frames definition
				//
				if (control.getFrame()!=null){
					// With Position 20x30 and 2 rows by 4 columns the sheet should be 80x60; an
					// ACE of 40x120 matches the row-based width, so rows and columns are swapped.
					int widthByColumns 	= control.getPosition().getWidth()*control.getFrame().getColumn();
					int heightByColumns = control.getPosition().getHeight()*control.getFrame().getRow();
					int widthByRows 	= control.getPosition().getWidth()*control.getFrame().getRow();
					int heightByRows 	= control.getPosition().getHeight()*control.getFrame().getColumn();
					
					if ((!(widthByColumns==ace.getWidth() && heightByColumns==ace.getHeight())) &&
							((widthByRows==ace.getWidth() || heightByRows==ace.getHeight()))){
						buildWarningMessage(control, "Image frame orientation mixed-up");
						int tmp = control.getFrame().getRow();
						control.getFrame().setRow(control.getFrame().getColumn());
						control.getFrame().setColumn(tmp);
					}
					
					// Each frame cell is the ACE size divided by the columns and rows; both must
					// be non-zero here.
					control.getImageSize().setWidth(ace.getWidth()/control.getFrame().getColumn());
					control.getImageSize().setHeight(ace.getHeight()/control.getFrame().getRow());
				}
				
				else{
					control.getImageSize().setWidth(ace.getWidth());
					control.getImageSize().setHeight(ace.getHeight());
				}
				
				if (control instanceof CabSignal){
					//
					// Cabsignal specific handling
					//
					int col = control.getImageSize().getWidth()/control.getPosition().getWidth();
					int row = control.getImageSize().getHeight()/control.getPosition().getHeight();
					
					if (control.getFrame()==null){
						control.setFrame(CabviewFactory.eINSTANCE.createNumberOfFrame());
					}
					
					control.getFrame().setTotal(col*row);
					control.getFrame().setColumn(col);
					control.getFrame().setRow(row);
					
					
					//
					// initialize values
					//
					if (control.getValue().size()==0){
						for (int i=0; i<control.getFrame().getTotal(); i++){
							Value value = CabviewFactory.eINSTANCE.createValue();
							value.setFrame(i);
							value.setValue(i);
							control.getValue().add(value);
						}
					}
					
					//
					// check common cabsignal errors
					//
					isTrueWarning(control, row==2, "Cabsignal row count not equals to 2");
					isTrueWarning(control, col==4, "Cabsignal column count not equals to 4");
				
					//
					// resize target image
					//
					control.getImageSize().setWidth(ace.getWidth()/control.getFrame().getColumn());
					control.getImageSize().setHeight(ace.getHeight()/control.getFrame().getRow());
				}

				//				
				// If error just occured, cancel operations
				//
				if (!validity){
					cabview.getControl().remove(control);
					return false;
				}
				
				//
				// attach ACE to control
				//
				if (isTrueError(control, ace.getFrh()!=null, "ACE file ["+ace.getName()+"] not imported")){
					control.setACEFile(ace.getFrh().getDescriptor());
				}
			}
			
			return true;
		}
	}

	/**
	 * Returns the tested condition so callers can branch on it after the warning is recorded.
	 */
	public boolean isTrueWarning(Object owner, boolean b, String txt) {
		if (!b){
			buildWarningMessage(owner, txt);
		}
		
		return b;
	}
	
	public boolean isTrueError(Object owner, boolean b, String txt) {
		if (!b){
			buildErrorMessage(owner, txt);
		}
		
		return b;
	}
	
	/**
	 * The text is used as a String.format pattern, so a '%' in text built from file contents is
	 * read as a conversion.
	 */
	public Message buildInfoMessage(Object owner, String format, Object... args){
		Message msg = CabviewFactory.eINSTANCE.createMessage();
		msg.setTitle(String.format(format, args));
		msg.setType(MessageType.INFO);
		attachMessage(owner, msg);
		return msg;
	}

	public Message buildWarningMessage(Object owner, String format, Object... args){
		Message msg = CabviewFactory.eINSTANCE.createMessage();
		msg.setTitle(String.format(format, args));
		msg.setType(MessageType.WARNING);
		attachMessage(owner, msg);
		return msg;
	}

	public Message buildErrorMessage(Object owner, String format, Object... args){
		Message msg = CabviewFactory.eINSTANCE.createMessage();
		msg.setTitle(String.format(format, args));
		msg.setType(MessageType.ERROR);
		attachMessage(owner, msg);
		return msg;
	}

	/**
	 * The title is the exception's message, possibly null, and the description holds the full
	 * stack trace.
	 */
	public Message buildExceptionMessage(Object owner, Throwable ex){
		Message msg = CabviewFactory.eINSTANCE.createMessage();
		msg.setTitle(ex.getMessage());
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		ex.printStackTrace(ps);
		msg.setDescription(baos.toString());
		msg.setType(MessageType.EXCEPTION);
		attachMessage(owner, msg);
		return msg;
	}
	
	/**
	 * Only Control and Cabview can own messages; any other owner, null included, throws.
	 */
	void attachMessage(Object owner, Message msg){
		if (owner instanceof Control){
			((Control) owner).getImportMessage().add(msg);
		}
		
		else if (owner instanceof Cabview){
			((Cabview)owner).getImportMessage().add(msg);
		}
		
		else throw new RuntimeException("Invalid message owner");
	}
	
	/**
	 * Copies in 1 KB chunks until read returns 0 or less, closing both streams whether or not the
	 * copy fails.
	 */
	private static void copyFileUsingStream(File source, File dest) throws IOException {
	    InputStream is = null;
	    OutputStream os = null;
	    try {
	        is = new FileInputStream(source);
	        os = new FileOutputStream(dest);
	        byte[] buffer = new byte[1024];
	        int length;
	        while ((length = is.read(buffer)) > 0) {
	            os.write(buffer, 0, length);
	        }
	    } finally {
	        if (is != null) {
	            is.close();
	        }
	        if (os != null) {
	            os.close();
	        }
	    }
	}

}
