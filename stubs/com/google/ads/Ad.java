// Stand-in for the ad SDK: the ad service is not rebuilt.
package com.google.ads;

public interface Ad {
}
