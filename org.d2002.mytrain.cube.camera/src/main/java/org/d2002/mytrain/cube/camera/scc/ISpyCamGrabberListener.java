/*
 * Declares the callbacks through which a camera grabber reports received frame bytes, errors,
 * progress through numbered steps and a loop, and free-text information; the two enums name the
 * error and step codes passed with those callbacks.
 */
package org.d2002.mytrain.cube.camera.scc;

public interface ISpyCamGrabberListener {

	public enum ErrorCode {
		
		MONITOR_THREAD_INTERRUPTED,
		
		STEP1_CONNEXION_REFUSED,
		STEP1_TIMEOUT,
		
		STEP2_INVALID_ANSWER,
		STEP2_TIMEOUT,
		
		STEP3_INVALID_ANSWER,
		STEP3_TIMEOUT,
		
		STEP4_INVALID_ANSWER,
		
		LOOP_INVALID_PACKET_ID,
		LOOP_TIMEOUT,
		
		GENERAL_EXCEPTION,
		
		STOPPED
		
	}
	
	public enum StepCode {
		
		CONNECTING,
		
		STEP1,
		STEP1_CONNEXION_ACCPETED,
		STEP1_CONNEXION_PENDING,
		
		STEP2,
		
		STEP3,
		STEP3_SKIP_PACKET,
		
		STEP4,
		STEP4_SKIP_PACKET,
		
		LOOP,
		LOOP_RESET_INDEX,
		
		DISCONNECTING
	
	}
	
	/**
	 * The frame is given as a slice of the array, starting at offset and spanning length bytes.
	 */
	public void onFrameReceived(byte[] frame, int offset, int length);
	
	public void onError(ErrorCode code, Object... args);
	
	public void onStep(StepCode code, Object... args);
	
	public void onInfo(String info);
	
}
