/*
 * Registers file resources in an external resource manager, either from raw bytes or from an
 * already stored descriptor. For raw bytes, registerFromInputStream computes an MD5 signature and
 * looks for a handle with the same file name in the category and a handle with the same signature.
 * When either is found, it asks the RegistrationPolicy whether to reuse or replace. Unless an
 * existing handle is returned, it deletes the displaced files and handles, keeps a descriptor
 * where one can be reused, writes the bytes to disk, runs detectType, and adds the new handle to
 * the manager. The static counters tally which of these outcomes happened across calls.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

import org.d2002.crossplatform.CrossPlatformHelper;
import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceType;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.util.misc.Misc;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;

public class FileResourceHandle extends ExternalResourceHandle {	

	
	/**
	 * Static counters shared by every manager. They are only incremented here, and
	 * ImportExportManager resets them before each import.
	 */
	public static int importedFileCount = 0;
	/**
	 * Name was new but the signature matched, and the policy chose to replace the matching handle.
	 */
	public static int existingSignatureReplacementCount = 0;
	/**
	 * Name matched with a new signature, and the policy chose to overwrite the same-named file.
	 */
	public static int existingFileReplacementCount = 0;
	/**
	 * Name and signature matched two different handles, and the policy kept the same-named
	 * descriptor and dropped the content twin.
	 */
	public static int existingSignatureReplacementByFileCount = 0;
	/**
	 * Name and signature matched two different handles, and the policy reused the content twin and
	 * dropped the same-named handle.
	 */
	public static int existingFileReplacementBySignatureCount = 0;
	/**
	 * Neither the name nor the signature matched anything.
	 */
	public static int createdFileCount = 0;
	
	/**
	 * Returns either an existing handle (on REUSE, or when the same file is already on disk) or a
	 * fresh handle whose file has just been written. IOException comes from writing the bytes.
	 */
	public static FileResourceHandle registerFromInputStream (
			ExternalResourceManager externalResourceManager,
			byte[] data, 
			String categoryPath, String fileName,
			Dimension maxImageSize,
			RegistrationPolicy policy) throws IOException {		
		
		System.out.println(">>>ERM>>>register a FileResourceHandle for file "+fileName);

		/* compute the signature */
		String signature;
		try {		
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(data);
			// convert to hex string
			BigInteger bigInt = new BigInteger(1,digest);			
			signature = bigInt.toString(16);
		} catch (Exception e) {
			Activator.logger.error("Unable to compute MD5 signature", e);
			// Array hashCode is identity based, so this fallback depends on the array instance
			// rather than its content.
			signature = "NoAlgo." + data.hashCode();
		}
		
		System.out.println(">>>ERM>>>   - computed signature "+signature);
	
		/* detect conflict */
		
		/* search if one file already has the given file name */
		FileResourceHandle existingFileFRH = null;
		// Passing false looks the category up without creating it; null means no file in it can
		// share the name.
		ExternalResourceCategory category = externalResourceManager.getExternalResourceCategory(categoryPath, false);
		if (category != null) {
			for (ExternalResourceDescriptor erd : category.getDescriptors()) {				
				if (erd instanceof FileResourceDescriptor) {
					FileResourceDescriptor frd = (FileResourceDescriptor)erd;
					// The loop does not stop at a match, so the last descriptor with this name
					// wins.
					if (frd.getFileName().equals(fileName)) {
						existingFileFRH = (FileResourceHandle)externalResourceManager.getExternalResourceHandleByDescritpor(frd);
					}
				}
			}
		}
		
		/* search if one file already has the same signature */
		FileResourceHandle existingSignatureFRH = (FileResourceHandle)externalResourceManager.getExternalResourceHandleBySignature(signature);
		
		/* analyze the situation */
		FileResourceDescriptor frd  = null;
		// Counted for every call, including those that return an existing handle.
		importedFileCount ++;
		
		
		if (existingFileFRH == null) {
			if (existingSignatureFRH == null) {
				System.out.println(">>>ERM>>>   - create new file & signature ");
				createdFileCount++;     /* new file with new signature */			
			} else {
				// The policy receives a message, a description of the new file, a description of
				// the existing one, and its ID; substring(1) drops the first character of the
				// stored category path.
				switch (policy.getRegistrationPolicy(
						"Le contenu du nouveau fichier est \u00e9gale au contenu\n d'un fichier d\u00e9j\u00e0 existant",
						"Fichier:"+fileName+"\nCategorie: "+categoryPath+"\nSignature: "+signature, 
						"Fichier:"+existingSignatureFRH.getName()+"\nCategorie: "+existingSignatureFRH.getCategoryPath().substring(1)+"\nSignature: "+existingSignatureFRH.getSignature(),
						existingSignatureFRH.getID())){
				case REUSE:
					System.out.println(">>>ERM>>>   - reuse exsiting signature "+existingSignatureFRH.toString());
					return existingSignatureFRH;
				// Any answer other than REUSE replaces. The old descriptor is renamed and
				// re-signed for reuse. Its file is deleted first, while the descriptor still holds
				// the old name, because getServerSideFile resolves the path from the descriptor.
				default:
					System.out.println(">>>ERM>>>   - replace exsiting signature "+existingSignatureFRH.toString());
					existingSignatureReplacementCount ++;
					frd = existingSignatureFRH.getDescriptor();
					existingSignatureFRH.getServerSideFile().delete();
					frd.setFileName(fileName);
					frd.setSignature(signature);
					// delete is passed false wherever the descriptor is reused below, and true
					// where the handle is dropped entirely.
					externalResourceManager.delete(existingSignatureFRH,false);										
				}
			}
		} else {
			if (existingSignatureFRH == null) {
				System.out.println(">>>ERM>>>   - exsiting file signature "+existingFileFRH.toString());
				switch (policy.getRegistrationPolicy(
						"Voulez-vous remplacer le contenu du fichier",
						"Fichier:"+fileName+"\nCategorie: "+categoryPath+"\nSignature: "+signature, 
						"Fichier:"+existingFileFRH.getName()+"\nCategorie: "+existingFileFRH.getCategoryPath().substring(1)+"\nSignature: "+existingFileFRH.getSignature(),
						existingFileFRH.getID())) {
				case REUSE:
					System.out.println(">>>ERM>>>   - reuse exsiting file "+existingFileFRH.toString());
					return existingFileFRH;
				default:
					System.out.println(">>>ERM>>>   - replace exsiting file "+existingFileFRH.toString());
					existingFileReplacementCount ++;
					frd = existingFileFRH.getDescriptor();
					// The file name stays the same, so setting the signature before deleting still
					// resolves the same path.
					frd.setSignature(signature);
					existingFileFRH.getServerSideFile().delete();
					externalResourceManager.delete(existingFileFRH,false);
				}
			} else {
				// One handle matching both name and signature means the content is unchanged.
				if (existingFileFRH.equals(existingSignatureFRH)) {
					if (existingFileFRH.getServerSideFile().exists()) {
						System.out.println(">>>ERM>>>   - unchanged exsiting file "+existingFileFRH.toString());
						return existingFileFRH;						
					} else {
						/* consider the file as new (a new one will be created) */
						frd = existingFileFRH.getDescriptor();
						externalResourceManager.delete(existingFileFRH, false);
					}
				} else {
					switch (policy.getRegistrationPolicy(
							"Le nouveau contenu du fichier est \u00e9gale au contenu\n d'un fichier d\u00e9j\u00e0 existant",
							"Fichier:"+fileName+"\nCategorie: "+categoryPath+"\nSignature: "+signature, 
							"Fichier:"+existingSignatureFRH.getName()+"\nCategorie: "+existingSignatureFRH.getCategoryPath().substring(1)+"\nSignature: "+existingSignatureFRH.getSignature(),
							existingSignatureFRH.getID())) {
					case REUSE:
						System.out.println(">>>ERM>>>   - reuse exsiting signature "+existingSignatureFRH.toString());
						System.out.println(">>>ERM>>>   - delete exsiting file "+existingFileFRH.toString());
						existingFileReplacementBySignatureCount++;
						// The same-named handle is discarded completely and the caller receives
						// the handle with identical content.
						existingFileFRH.getServerSideFile().delete();
						externalResourceManager.delete(existingFileFRH,true);
						return existingSignatureFRH;
					default:
						System.out.println(">>>ERM>>>   - delete exsiting signature "+existingSignatureFRH.toString());
						System.out.println(">>>ERM>>>   - replace exsiting file "+existingFileFRH.toString());
						existingSignatureReplacementByFileCount++;
						// The content twin is removed for good, then the same-named descriptor is
						// reused with the new signature.
						existingSignatureFRH.getServerSideFile().delete();
						externalResourceManager.delete(existingSignatureFRH,true);

						frd = existingFileFRH.getDescriptor();
						frd.setSignature(signature);
						existingFileFRH.getServerSideFile().delete();
						externalResourceManager.delete(existingFileFRH,false);
						
					}
				}
			}
		}
		
		/* create the file resource handle */
		FileResourceHandle frh = new FileResourceHandle();
		// Marks handles built from bytes; registerFromDescriptor sets false.
		frh.isNew = true;

		// frd is still null only when neither the name nor the signature matched, or when the
		// signature was computed and both lookups missed.
		if (frd == null) {
			frh.descriptor = MyTrainFactory.eINSTANCE.createFileResourceDescriptor();		
			frh.getDescriptor().setType(FileResourceType.UNDETECTED);
			frh.getDescriptor().setSignature(signature);
			frh.getDescriptor().setFileName(fileName);
		} else {
			frh.descriptor = frd;
			// The file is written again below, so its type is detected again.
			frh.getDescriptor().setType(FileResourceType.UNDETECTED);
		}
		// Passing true creates the category if it does not exist yet.
		externalResourceManager.getExternalResourceCategory(categoryPath, true).getDescriptors().add(frh.descriptor);    		
		System.out.println(">>>ERM>>>   - registered under "+frh.toString());

		/* create the file */
		File file = frh.getServerSideFile();
		// Creates any missing parent directories, as for the first file in a new category.
		file.getParentFile().mkdirs();
		// try-with-resources closes the stream, and a write failure propagates as IOException to
		// the caller.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			fos.write(data);
		}

		/* determine the type */
		frh.detectType(maxImageSize);
		
		System.out.println(">>>ERM>>>   - file created with size of "+data.length);
		// The handle joins the manager only after its file and type are in place.
		externalResourceManager.addExternalResourceHandle(frh);
		return frh;
	}
	
	void detectType(Dimension maxImageSize) {
		// Detection runs only for an undetected descriptor; registerFromInputStream resets a reused
		// one, since it writes the file again.
		if (getDescriptor().getType().equals(FileResourceType.UNDETECTED)) {
			ImageLoader imageLoader = new ImageLoader();		
			try {
				// ImageLoader.load throws for data it cannot decode, which lands in the catch and
				// marks the file UNKNOWN.
				imageLoader.load(getServerSideFile().getCanonicalPath());
				// Only the first frame is examined and, if needed, scaled.
				ImageData imageData = imageLoader.data[0];
				getDescriptor().setType(FileResourceType.IMAGE);				
				System.out.println(">>>ERM>>>   - image size "+imageData.width + "x"+imageData.height);	
				double width = imageData.width;
				double height = imageData.height;
				double ratioX = 1.0;
				double ratioY = 1.0;
				if (maxImageSize != null) {
					// The int width is divided by a double, giving fractional ratios. For example,
					// 1600x1200 with a 800x800 maximum gives 0.5 and 0.667.
					ratioX = maxImageSize.width / width;
					ratioY = maxImageSize.height / height;				
				}
				// The smaller ratio keeps the aspect ratio. In the example, 0.5 scales the image
				// to 800x600.
				double ratio = Math.min(ratioX, ratioY);
				// A ratio of 1.0 or more means the image already fits. A ratio of 0 arises from a
				// zero maximum dimension, and resizing is skipped in both cases.
				if (ratio < 1.0 && ratio > 0.0) {
					int x = (int)(width * ratio);
					int y = (int)(height * ratio);
					imageData = imageData.scaledTo(x, y);
					imageLoader.data[0] = imageData;
					System.out.println(">>>ERM>>>   >>>>> image resized "+imageData.width + "x"+imageData.height);
					// The scaled image is saved as PNG over the same path, whatever the original
					// format was.
					imageLoader.save(getServerSideFile().getCanonicalPath(), SWT.IMAGE_PNG);
				}
			} catch (Exception e) {
				System.out.println(">>>ERM>>>   - not an image");				
				// Any exception, including a failed save after IMAGE was set, leaves the type as
				// UNKNOWN.
				getDescriptor().setType(FileResourceType.UNKNOWN);
			}
		}		
	}
	
	/**
	 * Wraps a descriptor that is already stored; nothing is written to disk and no type detection
	 * runs.
	 */
	static ExternalResourceHandle registerFromDescriptor (
			ExternalResourceManager externalResourceManager,
			FileResourceDescriptor descriptor)  {		
		FileResourceHandle frh = new FileResourceHandle();
		frh.isNew = false;
		frh.descriptor = descriptor;
    	externalResourceManager.addExternalResourceHandle(frh);
    	return frh;
	}
	
	@Override
	public String toString() {		
		// Used in the registration log lines above.
		return "FRH-"+getID()+" ("+getDescriptor().getType()+"/"+
		    getDescriptor().getSignature()+") url="+getServerSideURL();
	}

	
	/*---------------------------------------------------------------------------------*/
	/*                      PUBLIC API                                                 */
	/*---------------------------------------------------------------------------------*/
		
	@Override
	public FileResourceDescriptor getDescriptor() {
		// The cast relies on the descriptor having been set by one of the two factory methods
		// above.
		return (FileResourceDescriptor)descriptor;
	}
	
	public File getServerSideFile() {		
		return ExternalResourceHelper.getServerSideFile(getExternalResourceManager(), getDescriptor());		
	}
	
	@Override
	public URL getServerSideURL() {
		// Builds a file URL from the absolute path resolved for the descriptor.
		return Misc.makeFileURL(getServerSideFile().getAbsolutePath());
	}
	
	@Override
	public String getClientSideURL() {
		// Under RAP the browser cannot read server files directly, so the URL comes from the
		// manager's service handler; otherwise the file URL is returned as text.
		if (CrossPlatformHelper.isRAP()) {
			return getExternalResourceManager().getRapServiceHandler().getURL(this);
		} else {
			return getServerSideURL().toString();
		}
	}


	@Override
	public String getSignature() {
		return getDescriptor().getSignature();
	}
	
	@Override
	public boolean isImage() {
		// True only after detectType has successfully loaded the file as an image.
		return getDescriptor().getType().equals(FileResourceType.IMAGE);
	}
	
	@Override
	public boolean isMissing() {
		// Checks only the disk; the descriptor may still be registered while its file is gone.
		return !getServerSideFile().exists();
	}

}
