// Stand-in for the AWS SDK's Regions enum: names only, nothing is reached over the network.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1, US_EAST_2, US_WEST_1, US_WEST_2
}
