package com.pelbenix.cutclick.Model.WebService;

import t3.b_2;

public class Support {

    @b_2("id")
    int status;

}
