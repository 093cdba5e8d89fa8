package com.xf.mall.api.model.decoration

/**
 * 没有更多数据
 */
class NoMoreDataModel
