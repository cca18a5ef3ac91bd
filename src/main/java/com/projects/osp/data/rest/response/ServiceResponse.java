/*
 * A list of service entities under its own type, adding no members.
 */
package com.projects.osp.data.rest.response;

import com.projects.osp.data.entity.ServiceEntity;

import java.util.ArrayList;

public class ServiceResponse extends ArrayList<ServiceEntity> {

}
