/*
 * Route subclass with no fields of its own; an instance initializer gives every instance this
 * description.
 */
package com.xf.mall.eventbus;

import route.Route;

/**
 * 发送消息,finish 所有activity,退出
 */
public class EventFinishAllActivities extends Route {

    {
        setDesc("finish all activities, exit");
    }

}
