/*
 * Holds only a public no-argument constructor with an empty body.
 */
package com.projects.osp.data.utils;

public class NTLMSchemeFactory
{

	public NTLMSchemeFactory() 
	{	
		
	}

}
