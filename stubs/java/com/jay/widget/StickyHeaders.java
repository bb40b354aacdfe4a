/*
 * Stand-in for the StickyHeaders library (com.jay.widget), which no registry here serves: an
 * adapter tells which positions are headers.
 */
package com.jay.widget;

public interface StickyHeaders {

    boolean isStickyHeader(int position);
}
