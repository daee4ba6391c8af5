/*
 * Three progress states: nothing started, work in progress, or finished.
 */
package com.dordezo.pdfreader

enum class Status {
    NONE, LOADING, COMPLETE
}
