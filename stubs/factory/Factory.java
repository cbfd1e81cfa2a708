package factory;

import javax.inject.Provider;

/** Stand-in for Firebase datatransport's dagger Factory: a provider that builds its value. */
public interface Factory<T> extends Provider<T> {
}
