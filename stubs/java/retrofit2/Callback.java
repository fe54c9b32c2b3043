// Stand-in for Retrofit: only the members the code calls.
package retrofit2;

/** Told of a Retrofit call's response or failure. */
public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
