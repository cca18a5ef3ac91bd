package com.projects.osp.data.rest.response;

public class BaseResponse {
}
