// Stand-in for Firebase Remote Config (firebase-config is served by no registry here): the type of a fetched
// set of values, named by the app's dispatcher; no values are ever fetched here.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
