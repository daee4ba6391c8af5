/*
 * Groups the reload event types, which share BaseEvent as their common supertype.
 */
package com.dordezo.pdfreader.view.activity.tool.folder

class RxEvents {
    open class BaseEvent {}

    class ReloadEvent : BaseEvent() {}
    class MainAllFileReloadEvent : BaseEvent() {}

}
