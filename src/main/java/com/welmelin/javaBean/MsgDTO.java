/*
 * Holds one page of MsgEntry records along with a count and two paging flags, and sits inside
 * MsgRoot as its DTO. Nothing links Count to the size of the list; each is set separately.
 */
package com.welmelin.javaBean;

import java.util.List;

public class MsgDTO {

	private int  Count;
	/**
	 * Null until setEntities is called; the list reference is stored as given.
	 */
	private List<MsgEntry> Entities;
	private boolean  HasNext;
	private boolean  HasPrevious;


	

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
	public void setEntities(List<MsgEntry> Entities) {
		this.Entities = Entities;
	}
	public List<MsgEntry> getEntities() {
		return this.Entities;
	}
}
