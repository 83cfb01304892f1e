/*
 * Declares the handler type that ExternalFileSupportManager instantiates from the first
 * contribution to its extension point.
 */
package org.eclipse.ui.internal.views.markers;

import org.eclipse.ui.IEditorPart;

public interface IExternalFileSupport {

	/**
	 * Takes a native location string and returns an IEditorPart.
	 */
	public IEditorPart openNativeFileInEditor(String nativeLocation);
}
