/*
 * Hosts composed content inside an Android view and exposes its inputs as properties. title and
 * onClick are kept in ValueState holders created by StateFactory, while icon is a plain int field.
 * Content opens a group, renders a composable lambda built around this instance, then closes the
 * group, so the lambda has access to the container's current property values.
 */
package com.peltenor.designsystem.utils;

import android.content.Context;
import android.util.AttributeSet;

import app.sdk.Assertions;
import app.sdk.ComposeHostView;
import app.sdk.ComposeLambdaHost2;
import app.sdk.ComposeState;
import app.sdk.Function0;
import app.sdk.Intrinsics;
import app.sdk.Marker18;
import app.sdk.Resolution;
import app.sdk.SerializationExceptions;
import app.sdk.StateFactory;
import app.sdk.ValueProvider;
import app.sdk.ValueState;

public final class PurpleButtonContainer extends ComposeHostView {

	public static final int STABLE_FLAG = 0;
	public int icon;
	public final ValueState onClick;
	public final ValueState title;

	public PurpleButtonContainer(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
		Intrinsics.checkNotNull(context, "context");
		this.onClick = StateFactory.create(new ValueProvider(29), Resolution.DEFAULT);
		// Starts as an empty string, so getTitle never returns null before setTitle is called, and
		// setTitle rejects null afterwards.
		this.title = StateFactory.create("", Resolution.DEFAULT);
	}
	
	@Override
	public final void Content(Marker18 marker18, int changed) {
		ComposeState composeState = (ComposeState) marker18;
		// startGroup and endGroup must stay paired around the render call.
		composeState.startGroup(-1576195681);
		SerializationExceptions.render(false, false, Assertions.composableLambda(1270504810, new ComposeLambdaHost2(this, 18), composeState), composeState, 384, 3);
		composeState.endGroup(false);
	}

	public final int getIcon() {
		return this.icon;
	}

	public final Function0 getOnClick() {
		return (Function0) this.onClick.getValue();
	}

	public final String getTitle() {
		return (String) this.title.getValue();
	}

	public final void setIcon(int value) {
		this.icon = value;
	}

	public final void setOnClick( Function0 value) {
		Intrinsics.checkNotNull(value, "<set-?>");
		this.onClick.setValue(value);
	}

	public final void setTitle( String value) {
		Intrinsics.checkNotNull(value, "<set-?>");
		this.title.setValue(value);
	}
}
