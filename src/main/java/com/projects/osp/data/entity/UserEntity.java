package com.projects.osp.data.entity;

public class UserEntity {
}
