/*
 * Empty class with no fields or methods, so it adds no behavior.
 */
package com.belletra.jsbc.view2d.dialog;

class MyDialog3Button$2 {

}
