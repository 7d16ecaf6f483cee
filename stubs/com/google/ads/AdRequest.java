// Stand-in for the ad SDK: a request carries nothing, and the stand-in never fails one.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
