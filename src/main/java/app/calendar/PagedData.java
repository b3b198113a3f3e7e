/*
 * Bundles three collections passed in together, exposing each through a public field and a
 * matching getter.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.HashMap;

public class PagedData {
	public ArrayList entries;
	public HashMap lookup;
	public ArrayList order;
	
	/**
	 * Stores the given references directly, without copying or null checks.
	 */
	public PagedData(ArrayList entries, HashMap lookup, ArrayList order){
		this.entries = entries;
		this.lookup = lookup;
		this.order = order;
	}
	
	public ArrayList getEntries(){return this.entries;}
	public HashMap getLookup(){return this.lookup;}
	public ArrayList getOrder(){return this.order;}
}
