/*
 * Marker type for views; it declares no methods of its own.
 */
package com.selvetia.ancillaryscreens.base;

public interface MvpView {
}
