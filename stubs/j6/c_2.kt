// Stand-in for the minified name of Dagger's provider type: hands on to dagger.internal.Provider.
package j6

typealias c_2<T> = dagger.internal.Provider<T>
