/*
 * Runtime-retained Dagger scope: marked bindings exist once per component carrying it.
 */
package com.zalvazo.plus.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
