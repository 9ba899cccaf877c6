/*
 * Shuffles an int array in place with a Fisher–Yates pass and keeps a reference to the result in
 * order.
 */
package com.zalrotec.talking_pk.GameManagers;

import java.util.Random;

public class Shuffler 
{
	private Random random;
	int[] order = new int[9];
	
	private void swap( int[] array, int i, int j )
	{
		int tmp = array[i];
	   array[i] = array[j];
	   array[j] = tmp;
	}
	
	public int[] shuffle(int[] array)
	{
		if( random == null ) random = new Random();
	   for( int i=array.length; i>1; i-- )
	   {
		   // For length 3, index 2 swaps with a random index in 0..2, then index 1 with one in
		   // 0..1.
		   swap( array, i-1, random.nextInt(i) );
	   }
	   
	   order = array;
	   return array;
	}
}
