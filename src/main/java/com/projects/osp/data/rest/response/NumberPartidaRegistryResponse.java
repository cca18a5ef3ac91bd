/*
 * A list of strings under its own type, adding no members.
 */
package com.projects.osp.data.rest.response;

import java.util.ArrayList;

public class NumberPartidaRegistryResponse extends ArrayList<String> {

}
