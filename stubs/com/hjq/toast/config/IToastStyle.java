// Stand-in for the Toaster library's IToastStyle: the style type a toast is placed by.
package com.hjq.toast.config;

public interface IToastStyle {
}
