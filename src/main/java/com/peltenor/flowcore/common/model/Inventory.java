/*
 * Holds a mutable list of SKU entries that is empty when the object is created.
 */
package com.peltenor.flowcore.common.model;

import java.util.ArrayList;

@Deprecated
public class Inventory extends AbstractPeltenorModel {

	public ArrayList<SKU> skus = new ArrayList<SKU>() ;
}
