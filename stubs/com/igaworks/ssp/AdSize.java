// Stands in for the IGAWorks SSP banner sizes.
package com.igaworks.ssp;

public enum AdSize {
    BANNER_320x50,
    BANNER_300x250
}
