/*
 * Holds one page of OrderEnty records with a count and two paging flags, laid out the same way as
 * MsgDTO. Count and the list are set independently, so Count need not equal the size of the list.
 */
package com.welmelin.javaBean;

import java.util.List;

public class OrderDTO {

	private int Count;
	private List<OrderEnty> Entities;
	/**
	 * Both paging flags default to false until set.
	 */
	private boolean HasNext;
	private boolean HasPrevious;

	public void setHasNext(boolean HasNext) {
		this.HasNext = HasNext;
	}

	public boolean getHasNext() {
		return this.HasNext;
	}

	public void setHasPrevious(boolean HasPrevious) {
		this.HasPrevious = HasPrevious;
	}

	public boolean getHasPrevious() {
		return this.HasPrevious;
	}

	public void setCount(int Count) {
		this.Count = Count;
	}

	public int getCount() {
		return this.Count;
	}

	public void setEntities(List<OrderEnty> Entities) {
		this.Entities = Entities;
	}

	public List<OrderEnty> getEntities() {
		return this.Entities;
	}
}
