package com.taldelio.marathi;

/**
 * Where a page places its banner.
 */
public enum BannerPosition {
	NONE
}
