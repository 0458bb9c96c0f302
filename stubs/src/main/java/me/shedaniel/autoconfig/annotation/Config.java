// Stands in for AutoConfig's Config annotation: the config's file name.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	String name();
}
