/*
 * Marks an item as initialized, selected or skipped.
 */
package com.zalrotec.talking_pk;

enum ItemState
{
	initialized,
	selected,
	skipped
}
