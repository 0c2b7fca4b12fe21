// Stand-in for App Inventor's Component, which no registry serves: what every component and the
// form are. Components here are Android views, and a container is the form or an arrangement.
package com.google.appinventor.components.runtime;

public interface Component
{
}
